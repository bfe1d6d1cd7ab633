/*
 * Handles location results for two callers, with kind fixed by the constructor. Mode 0 stores the
 * location from g(), invokes the caller's function, posts the coordinates through
 * LocationHelper.postLocation and unregisters LocationHelper.pendingCallback. Mode 1, built for
 * the login screen, takes the value n_2.L returns for the result list x. It passes that value to
 * the callback only while the activity is alive and also unregisters
 * LocationHelper.locationCallback, then posts and unregisters the same way mode 0 does. Both modes
 * read and write LocationHelper's static fields.
 */
package app.location

import android.app.Activity
import android.location.Location
import android.util.Log
import com.example.myapplication.login.LoginActivity
import com.google.android.gms.location.LocationResult
import login.IgnoreLocationAction
import yk.n_2

class LocationCallbackListener : hd.d_2 {

    private val kind: Int
    private val activity: Activity
    private val callback: Function1<Any?, Unit>

    constructor(activity: LoginActivity, callback: IgnoreLocationAction) {
        this.kind = 1
        this.activity = activity
        // The runtime check only confirms that IgnoreLocationAction is a Function1, so a value
        // that is not one throws ClassCastException at construction.
        @Suppress("UNCHECKED_CAST")
        this.callback = callback as Function1<Any?, Unit>
    }

    constructor(callback: Function1<Any?, Unit>, activity: Activity) {
        this.kind = 0
        this.activity = activity
        this.callback = callback
    }

    override fun a(locationResult: LocationResult) {
        when (kind) {
            0 -> {
                locationResult.g()?.let { location ->
                    LocationHelper.lastLocation = location
                    callback.invoke(location)
                    // Pass location to postLocation
                    LocationHelper.postLocation(activity, LocationHelper.lastLocation!!.latitude, LocationHelper.lastLocation!!.longitude)

                    // Remove the pending callback from the location client
                    LocationHelper.pendingCallback?.let { callback ->
                        LocationHelper.locationClient?.removeLocationUpdates(callback)
                        // Nulling pendingCallback makes a later result skip this removal, because
                        // the let block no longer runs.
                        LocationHelper.pendingCallback = null
                    }
                }
            }

            else -> {
                Log.d("getSingleUpdateLocationSplashV2", "getSingleUpdateLocationSplashV2 onLocationResult")
                val locationList = locationResult.x
                LocationHelper.lastLocation = n_2.L(locationList) as Location?
                if (!activity.isFinishing && !activity.isDestroyed()) {
                    callback.invoke(n_2.L(locationList))
                    LocationHelper.locationCallback?.let {
                        LocationHelper.locationClient?.removeLocationUpdates(it)
                    }
                }
                // Pass location to postLocation
                LocationHelper.postLocation(activity, (n_2.L(locationList) as Location).latitude, (n_2.L(locationList) as Location).longitude)

                // Remove the pending callback from the location client
                LocationHelper.pendingCallback?.let { callback ->
                    LocationHelper.locationClient?.removeLocationUpdates(callback)
                    LocationHelper.pendingCallback = null
                }
            }
        }
    }

}
