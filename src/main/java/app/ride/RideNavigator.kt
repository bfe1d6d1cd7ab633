package app.ride

import android.app.Activity
import android.content.Intent

object RideNavigator {
    // Opens the ongoing ride's screen; the caller finishes itself.
    @JvmStatic
    fun openRideScreen(activity: Activity) {
        activity.startActivity(Intent().setClassName(activity, "com.example.myapplication.bookRide.RideActivity"))
    }
}
