package app.location

import com.google.android.gms.location.LocationRequest

/**
 * Passes the request and the pending callback to locationClient.f; pendingCallback is left set
 * afterwards.
 */
suspend fun removeLocationUpdatesCoroutine(locationRequest: LocationRequest) {
        // Only when both a pending callback and a location client are set
        LocationHelper.pendingCallback?.let { callback ->
            LocationHelper.locationClient?.f(locationRequest, callback)
        }
    }
