// Stand-in for Play services' fused location provider: hands on to android.location.LocationManager.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
}

class LocationRequest private constructor(val intervalMillis: Long, val priority: Int) {
    class Builder(private val intervalMillis: Long) {
        private var priority = Priority.PRIORITY_HIGH_ACCURACY
        fun setPriority(priority: Int) = apply { this.priority = priority }
        fun build() = LocationRequest(intervalMillis, priority)
    }
}

// x: the locations of this result, oldest first; g(): the newest.
class LocationResult(@JvmField val x: List<Location>) {
    fun g(): Location? = x.lastOrNull()
}

// a(result) is onLocationResult.
abstract class LocationCallback {
    open fun a(locationResult: LocationResult) {}
}

class FusedLocationProviderClient(context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Callbacks are tracked per client, so removing through another client stops nothing, unlike
     * Play services.
     */
    private val listeners = HashMap<LocationCallback, LocationListener>()

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> {
        val listener = LocationListener { callback.a(LocationResult(listOf(it))) }
        listeners.put(callback, listener)?.let { manager.removeUpdates(it) }
        // Only GPS is used and the priority is ignored; the fused provider picks sources by
        // priority.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, listener,
            looper ?: Looper.getMainLooper())
        return TaskCompletionSource<Void?>().apply { setResult(null) }.task
    }

    fun removeLocationUpdates(callback: LocationCallback) {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
    }
}

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}
