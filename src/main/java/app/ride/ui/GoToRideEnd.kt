package app.ride.ui

import app.launch.AppBootstrap
import com.example.myapplication.bookRide.RideActivity

/** After the ride ends: the home screen, whose first route is then the end of the ride ("endRide"). */
object GoToRideEnd : () -> Unit {
    override fun invoke() {
        val activity = RideActivity.instance ?: return
        activity.runOnUiThread { AppBootstrap.openHomeScreen(activity); activity.finish() }
    }
}
