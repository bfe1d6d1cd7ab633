package p8

/** The ride-state listener under the name AppUtils holds its listeners by. */
typealias RideStateListener = app.ride.RideStateListener
