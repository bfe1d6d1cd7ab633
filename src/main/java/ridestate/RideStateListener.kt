package ridestate

/** Told of each report of the GPS state (on or off); RideStateChangeListener keeps only the changes. */
interface RideStateListener {
    fun onStateChanged(enabled: Boolean)
}
