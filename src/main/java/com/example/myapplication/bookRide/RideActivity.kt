package com.example.myapplication.bookRide

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.activity.compose.setContent
import app.booking.SetDestinationViewModel
import app.ride.ui.AlertMessageHandler
import screens.RideScreens
import app.ride.ui.RideFlagHandler
import app.ui.common.AppUtils
import app.helpers.DriverInfoService

/**
 * Hosts the ride screens: choosing a ride type and requesting it, then following the ride.
 * Opened by the launcher's token login with a ride in progress (RideNavigator.openRideScreen),
 * by the home's "selectRydeType" route (AppBootstrap.openRideScreen) and once the drop-off is set
 * (MultiStopClickListener). The ride screen's actions reach it through [instance] and
 * [currentContext] (calling the driver, support, web links, the driver chat).
 */
class RideActivity : AppCompatActivity(), AlertMessageHandler {
    companion object {
        @JvmStatic var instance: Activity? = null
        @JvmStatic var currentContext: Context? = null
    }

    /** The booking state of this screen: route, ride types and fares, payment, promo, the request. */
    lateinit var viewModel: SetDestinationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        currentContext = this
        viewModel = ViewModelProvider(this)[SetDestinationViewModel::class.java]
        viewModel.errorListener = this
        // Ride flags from pushes (RydeFirebaseMessagingService) reach the ride screen here; flag 4 closes it.
        AppUtils.primaryStore = RideFlagHandler(viewModel) { runOnUiThread { finish() } }
        setContent { RideScreens.BookingScreen(viewModel) }
    }

    /** The view model's alerts: a far-away city, a failed search or request. */
    override fun showAlert(text: String) {
        if (!isFinishing) AlertDialog.Builder(this).setMessage(text).setPositiveButton(android.R.string.ok, null).show()
    }

    override fun onDestroy() {
        if (instance === this) { instance = null; currentContext = null }
        if (viewModel.errorListener === this) viewModel.errorListener = null
        if (AppUtils.primaryStore is RideFlagHandler) AppUtils.primaryStore = null
        // The driver's live feed belongs to this screen.
        DriverInfoService.getInstance().stop()
        super.onDestroy()
    }
}
