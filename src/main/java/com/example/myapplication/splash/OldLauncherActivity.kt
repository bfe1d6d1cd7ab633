/*
 * Acts as the launch screen. onCreate logs a launch event, reads a geo: link into
 * AppConstants.destinationLatLng, starts an IP-details lookup, inflates the layout and asks for
 * the messaging token. Lookups start from onCreate, onResume and the permission result. Each one
 * runs on a fresh IO coroutine scope with a differently numbered LauncherLocationCallback. The
 * companion object holds two static entry points: one starts routing on the main dispatcher, and
 * the other tries a token login. The companion flag isActive is shared across instances and
 * decides whether onResume starts a lookup.
 */
package com.example.myapplication.splash

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.events.AnalyticsLogger
import app.helpers.AppConstants
import app.helpers.FcmTokenListener
import app.location.fetchIpDetailsCoroutine
import app.location.LocationHelper
import auth.AuthViewModel
import com.example.myapplication.RydeApplication
import com.example.myapplication.dialog.ConfirmationDialog
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.launcher.LauncherLocationCallback
import app.launcher.launcherLocationCoroutine
import launcher.LauncherNetworkCallback
import app.launcher.launcherRouteCoroutine
import app.launcher.LauncherRouteLambda
import production.rydecust.customer.R

class OldLauncherActivity : AppCompatActivity() {

    private val viewModel: AuthViewModel by viewModels()

    companion object {
        // Shared by every instance; onCreate and onDestroy both set it false, and onResume starts
        // a lookup only while it is true.
        @JvmField
        var isActive = true

        // Initial task, launched on the main dispatcher
        @JvmStatic
        @RequiresApi(Build.VERSION_CODES.O)
        fun startInitialTask(activity: OldLauncherActivity) {
            CoroutineScope(Dispatchers.Main).launch { launcherRouteCoroutine(activity) }
        }

        // Logs in with the stored access token, or shows a network error dialog when offline
        @JvmStatic
        @RequiresApi(Build.VERSION_CODES.O)
        fun attemptLoginWithAccessToken(activity: OldLauncherActivity) {
            // When offline, this shows the network error dialog with LauncherNetworkCallback and
            // returns, so no login request is sent.
            if (!RydeApplication.getInstance().isNetworkConnected()) {
                val dialog = ConfirmationDialog
                dialog.showOtpDialog(activity.supportFragmentManager,
                    activity.getString(R.string.networkError),
                    activity.getString(
                        R.string.somethingWentWrong
                    ),LauncherNetworkCallback(activity))
                return
            }

            // Skips login once the activity is finishing or destroyed, since every callback below
            // is handed this activity.
            if(activity.isFinishing || activity.isDestroyed) {
                return
            }

            Log.e("loginUsingAccessToken", "loginUsingAccessToken")

            // Starts a location fetch only when none is cached; it runs in parallel, and the login
            // below does not wait for it.
            if (LocationHelper.lastLocation==null)
            {
                CoroutineScope(Dispatchers.IO).launch { launcherLocationCoroutine(activity) }
            }



            // The next step depends on which callback fires: request completed, login needed, or
            // ride in progress.
            activity.viewModel.loginUsingAccessToken(

                onRequestCompleted =  LauncherRouteLambda(activity,0),
                onNeedToLogin = LauncherRouteLambda(activity,1),
                onGoingRide = LauncherLocationCallback(activity,0)
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before super.onCreate, so this instance's onResume skips its lookup unless the
        // flag is set true again.
        isActive = false
        super.onCreate(savedInstanceState)

        // A failure to send the analytics event is swallowed so it cannot stop the launch.
        try {
            AnalyticsLogger.sendEvent(RydeApplication.getInstance().applicationContext,"cust_app_launch",null)
        }catch (_:Exception){

        }

        enableEdgeToEdge()
        Log.d("OldLauncher", "onCreate")


        try {
            Log.d("OldLauncher", "setDataAsLocationOpener")
            val data = intent.data
            // Example: geo:12.5,77.6?q=x is cut to "12.5,77.6" and split into two numbers, giving
            // LatLng(12.5, 77.6); if there are not exactly two parts, the previous destination is
            // left unchanged.
            if (data != null && data.scheme == "geo") {
                val geoString = data.toString()
                val latLngPart = geoString.split("geo:")[1].split("?q=")[0]
                val latLngArray = latLngPart.split(",")
                if (latLngArray.size == 2) {
                    val latitude = latLngArray[0].toDoubleOrNull()
                    val longitude = latLngArray[1].toDoubleOrNull()
                    if (latitude != null && longitude != null) {
                        AppConstants.destinationLatLng = LatLng(latitude, longitude)
                    } else {
                        AppConstants.destinationLatLng = null
                    }
                }
            } else {

                Log.d("OldLauncher", "setDataAsLocationOpener 2")
                AppConstants.destinationLatLng = null
            }

            // The IP lookup starts whether or not a geo link was read; an exception while parsing
            // goes to the catch branch, which uses callback 5 instead.
            CoroutineScope(Dispatchers.IO).launch { fetchIpDetailsCoroutine(LauncherLocationCallback(this@OldLauncherActivity,4)) }

        }catch (ex:Exception)
        {
            ex.printStackTrace()
            CoroutineScope(Dispatchers.IO).launch { fetchIpDetailsCoroutine(LauncherLocationCallback(this@OldLauncherActivity,5)) }
        }


        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.old_launcher)


        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener())
    }





    @RequiresApi(Build.VERSION_CODES.O)
    override fun onDestroy() {
        super.onDestroy()
        isActive = false
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        Log.d("OldLauncher", "onRequestPermissionsResult ")

        // Ignores requestCode and grantResults and checks the current fine-location permission
        // instead; granted uses callback 1, denied uses callback 2.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            CoroutineScope(Dispatchers.IO).launch { fetchIpDetailsCoroutine(LauncherLocationCallback(this@OldLauncherActivity,1)) }
        } else {
            // Handle the case where permission is denied
            CoroutineScope(Dispatchers.IO).launch { fetchIpDetailsCoroutine(LauncherLocationCallback(this@OldLauncherActivity,2)) }

        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onResume() {
        super.onResume()
        Log.d("OldLauncher", "onResume")
        if(isActive)
        {
            CoroutineScope(Dispatchers.IO).launch { fetchIpDetailsCoroutine(LauncherLocationCallback(this@OldLauncherActivity,3)) }
        }
    }

}
