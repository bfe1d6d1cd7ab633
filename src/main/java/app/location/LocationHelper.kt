/*
 * Gets device locations through the fused provider and LocationManager, and turns coordinates into
 * a one-line address. All state sits in this singleton: one provider client shared by both request
 * paths, separate callbacks for continuous updates and single requests, the last chosen Location
 * and the last resolved address text. Both request entry points check fine-location permission
 * first, ask for it when it is missing, and drop their earlier callback before registering a new
 * one. Addresses are resolved on a background coroutine, so lastText is not yet updated when
 * postLocation returns.
 */
package app.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.myapplication.dialog.ConfirmationDialog
import com.example.myapplication.splash.OldLauncherActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.example.myapplication.RydeApplication
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import production.rydecust.customer.R

object LocationHelper {

    /**
     * Created on the first request from whichever activity asks, then reused by both request
     * paths; nothing here sets it back to null.
     */
    var locationClient: FusedLocationProviderClient? = null
    /**
     * Continuous-update callback from startLocationUpdates, kept so the next call can unregister
     * it before adding its own.
     */
    var locationCallback: LocationCallback? = null

    /**
     * Written here only by sendLastKnownLocation, and set to null when neither provider has a
     * cached fix.
     */
    var lastLocation: Location? = null
    /**
     * Address line from the latest finished postLocation lookup; a failed or empty lookup stores
     * null over the previous text.
     */
    var lastText: String? = null

    /**
     * Callback of the latest startSingleLocationRequest, kept apart from locationCallback so
     * single requests and continuous updates never unregister each other.
     */
    var pendingCallback: LocationCallbackListener? = null

    // The same client, location and address under the names other callers use.
    var fusedLocationClient: FusedLocationProviderClient? by ::locationClient
    var currentLocation: Location? by ::lastLocation
    // The same location in the call form the address picker uses (its JVM name apart from the getter's).
    @JvmName("lastLocationNow") fun getLastLocation(): Location? = lastLocation
    /**
     * Only forwards to postLocation, so it also returns before the address exists.
     */
    fun resolveAddress(context: Activity, latitude: Double, longitude: Double) = postLocation(context, latitude, longitude)

    fun startLocationUpdates(activity: Activity, callback: (Location) -> Unit) {
        // Without fine permission nothing is registered and the callback is not kept; only a
        // permission request with code 123 is sent.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (locationClient == null) {
                locationClient = LocationServices.getFusedLocationProviderClient(activity)
            }

            // One update every 3000 ms at high accuracy.
            val locationRequest = LocationRequest.Builder(3000L)
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .build()

            // Unregisters the previous continuous callback first; otherwise each call would add
            // another live subscription still feeding an older callback.
            locationCallback?.let { locationClient?.removeLocationUpdates(it) }
            locationCallback = CurrentLocationCallback(activity, callback as (Any?) -> Unit)

            if (ContextCompat.checkSelfPermission(
                    RydeApplication.getInstance().applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    RydeApplication.getInstance().applicationContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // A null Looper leaves delivery to the calling thread, unlike the single request,
                // which names the main Looper.
                locationClient?.requestLocationUpdates(locationRequest, locationCallback as LocationCallback, null)
            }
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                123
            )
        }
    }

    /**
     * Only the GPS provider counts: with GPS on, retryFunction runs at once; with only network
     * location on, the user still gets the disabled-location dialog.
     */
    fun ensureGpsEnabled(
        context: AppCompatActivity,
        retryFunction: () -> Unit,
        onCancelClick: () -> Unit
    ) {
        if ((context.getSystemService(
                Context.LOCATION_SERVICE
            ) as LocationManager).isProviderEnabled(
                LocationManager.GPS_PROVIDER
            )
        ) {
            retryFunction.invoke()
        } else {
            // retryFunction is not run on this path; the dialog's trailing lambda only calls
            // onCancelClick.
            ConfirmationDialog.showOtpDialog(
                context.supportFragmentManager,
                context.getString(R.string.location_disabled_title),
                context.getString(R.string.location_disabled)
            ) {
                onCancelClick()
            }
        }
    }

    /**
     * Uses cached fixes without requesting a new one, stores the better one in lastLocation and
     * starts its address lookup; any exception is caught and printed.
     */
    fun sendLastKnownLocation(activity: OldLauncherActivity) {
        try {

            var locationGPS: Location? = null
            var locationNet: Location? = null
            val lm = activity.getSystemService(
                Context.LOCATION_SERVICE
            ) as LocationManager

            val gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val network_enabled = lm.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            )

            // Without fine or coarse permission it returns before reading or changing
            // lastLocation.
            if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat
                    .checkSelfPermission(
                        activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // A disabled provider is not read, even if it holds a cached fix.
            if (gps_enabled) locationGPS = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)

            if (network_enabled) locationNet =
                lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)


            // A smaller accuracy value is a tighter radius, so the lower one wins and GPS wins
            // ties: GPS 20 m against network 50 m keeps GPS, while GPS 30 m against network 10 m
            // keeps network.
            if (locationGPS != null && locationNet != null) {
                if (locationGPS.accuracy > locationNet.accuracy) lastLocation = locationNet
                else lastLocation = locationGPS
            } else if (locationGPS != null) {
                lastLocation = locationGPS
            } else {
                // With no GPS fix this stores the network fix, which may be null and replaces any
                // earlier lastLocation.
                lastLocation = locationNet
            }

            // When both fixes are null, the !! throws here, the catch prints it, and no lookup
            // starts.
            postLocation(activity, lastLocation!!.latitude, lastLocation!!.longitude)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun postLocation(context: Activity, latitude: Double, longitude: Double) {
        try {
            // Each call makes a fresh scope with no lifecycle tie, so nothing cancels the lookup;
            // when calls overlap, whichever lookup finishes last sets lastText.
            CoroutineScope(Dispatchers.IO).launch {
                // Resolves the coordinates to a readable address
                lastText = runCatching {
                    // Asks for at most one result and keeps its first address line; a null list,
                    // an empty list or any thrown error all end as null.
                    Geocoder(context, Locale.getDefault())
                        .getFromLocation(latitude, longitude, 1)
                        ?.firstOrNull()
                        ?.getAddressLine(0)
                }.getOrNull()
            }
        } catch (ex: Exception) {
            // Only errors raised while launching reach this catch; failures inside the lookup are
            // absorbed by runCatching.
            ex.printStackTrace()
        }
    }

    fun startSingleLocationRequest(context: Activity, callback: (Location) -> Unit) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            // With GPS off the call does nothing: no callback is kept and the given callback is
            // never invoked.
            if (isGPSEnabled) {
                if (locationClient == null) {
                    locationClient = LocationServices.getFusedLocationProviderClient(context)
                }

                // Leaves locationCallback untouched, so continuous updates carry on.
                pendingCallback?.let { locationClient?.removeLocationUpdates(it) }
                pendingCallback = LocationCallbackListener(callback as (Any?) -> Unit, context)
                // A 1000 ms interval at high accuracy, tighter than the 3000 ms of the continuous
                // path.
                val locationRequest = LocationRequest.Builder(1000L)
                    .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                    .build()

                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                // Registers with the main Looper so updates reach the listener on the main thread;
                // pendingCallback is read when the launch runs, so if a newer call has replaced it
                // by then, the newer listener is the one registered.
                CoroutineScope(Dispatchers.Main).launch {
                    pendingCallback?.let {
                        locationClient?.requestLocationUpdates(locationRequest, it, Looper.getMainLooper())
                    }
                }

            }
        } else {
            ActivityCompat.requestPermissions(
                context,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                123
            )
        }
    }

}
