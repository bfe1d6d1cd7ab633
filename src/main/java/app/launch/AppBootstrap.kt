package app.launch

import android.app.Activity
import android.content.Intent
import app.ride.RideNavigator

object AppBootstrap {
    // Opens the home screen; the caller finishes itself.
    @JvmStatic
    fun openHomeScreen(activity: Activity) {
        activity.startActivity(Intent().setClassName(activity, "com.example.myapplication.home.HomeActivity"))
    }

    // The brand of a saved card, by the name the wallet answer gives it.
    @JvmStatic
    fun fromValue(brand: String?) = CardBrand(brand.orEmpty().lowercase())
    // Opens the ride screen (the home's "selectRydeType" route), as RideNavigator does.
    @JvmStatic
    fun openRideScreen(activity: Activity) = RideNavigator.openRideScreen(activity)
}
