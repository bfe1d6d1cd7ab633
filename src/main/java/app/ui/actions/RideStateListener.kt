package app.ui.actions

/** The ride-state listener under the name RideFlagHandler implements. */
typealias RideStateListener = app.ride.RideStateListener
