package app.booking

/** The cancel coroutines' name for the booking replies' callback (kind 1: ride cancelled, 2: request cancelled). */
internal typealias BookRideCallback = RideResponseCallback
