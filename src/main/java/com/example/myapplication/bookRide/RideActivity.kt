package com.example.myapplication.bookRide

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts the ride screens: choosing a ride type and requesting it, then following the ride.
 * Opened by the launcher's token login with a ride in progress (RideNavigator.openRideScreen),
 * by the home's "selectRydeType" route (AppBootstrap.openRideScreen) and once the drop-off is set
 * (MultiStopClickListener). The ride screen's actions reach it through [instance] and
 * [currentContext] (calling the driver, support, web links, the driver chat).
 */
class RideActivity : AppCompatActivity() {
    companion object {
        @JvmStatic var instance: Activity? = null
        @JvmStatic var currentContext: Context? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        currentContext = this
    }

    override fun onDestroy() {
        if (instance === this) { instance = null; currentContext = null }
        super.onDestroy()
    }
}
