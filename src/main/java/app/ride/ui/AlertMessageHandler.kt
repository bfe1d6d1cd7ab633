package app.ride.ui

/** Shows the booking view model's alerts (far-away city, request errors) on the ride screen. */
interface AlertMessageHandler {
    fun showAlert(text: String)
}
