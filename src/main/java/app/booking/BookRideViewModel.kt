package app.booking

/** The booking view model under its older name (promo, cancel and reply callbacks use it). */
typealias BookRideViewModel = SetDestinationViewModel
