/*
 * Reacts to a completed Task in one of two modes chosen by kind. On success, mode 0 stores the
 * result as LocationHelper.lastLocation, starts reverse geocoding when both coordinates exist,
 * removes LocationHelper.locationCallback and hands the result to the callback. On failure it
 * removes the same callback and falls back to fetchIpDetailsCoroutine, with the callback wrapped
 * in MappedCallback. Any other mode casts context to g_2 and calls its a with data as an Intent.
 */
package app.location

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.location.Location
import android.util.Log
import animation.MappedCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.g_2

class LocationUpdateCompleteListener(private val context: ContextWrapper, private val data: Any, private val kind: Int) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0-> {
                val activity = context as Activity
                val callback = data as Function1<Any?, Unit>
                Log.d("getSingleUpdateLocationSplashV2", "getSingleUpdateLocationSplashV2 5")
                // A failed task gives null coordinates here, so the geocoding step below is
                // skipped.
                val location = if (task.isSuccessful) task.result as Location? else null
                if (task.isSuccessful) LocationHelper.lastLocation = location
                val latitude = location?.latitude
                val longitude = location?.longitude

                // Errors thrown while handing off the geocoding block are printed and swallowed.
                try {
                    if (latitude != null && longitude != null) ib.c_2.m(ml.g0_2.a(ml.v0_2.b)) {
                        reverseGeocodeCoroutine(activity, latitude, longitude)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (task.isSuccessful) {
                    callback.invoke(task.result)

                    LocationHelper.locationCallback?.let {
                        LocationHelper.locationClient?.removeLocationUpdates(it)
                    }
                } else {
                    LocationHelper.locationCallback?.let {
                        LocationHelper.locationClient?.removeLocationUpdates(it)
                    }
                    val onIpResponse = MappedCallback(14, callback)
                    ib.c_2.m(ml.g0_2.a(ml.v0_2.b)) {
                        fetchIpDetailsCoroutine(onIpResponse)
                    }
                }
            }
            else -> {
                val messagingContext = context as g_2
                val intent = data as Intent
                g_2.x
                messagingContext.a(intent)
            }
        }
    }

}
