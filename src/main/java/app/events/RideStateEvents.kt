package app.events

/** The ride panel's listener for the driver chat's unread count. */
object RideStateEvents {
    var listener: ((Int) -> Unit)? = null

    fun setOnRideStateChange(listener: (Int) -> Unit) { this.listener = listener }
}
