package app.ride

import android.app.Activity
import android.content.Intent
import com.example.myapplication.bookRide.RideActivity

object RideNavigator {
    // Opens the ongoing ride's screen; the caller finishes itself.
    @JvmStatic
    fun openRideScreen(activity: Activity) {
        activity.startActivity(Intent(activity, RideActivity::class.java))
    }
}
