package app.ride.ui

/** BookRideViewState.uiState's name for the ride screen's state. */
typealias RideType = RideState
