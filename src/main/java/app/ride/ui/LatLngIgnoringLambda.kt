/*
 * A single shared LatLng callback that can be passed wherever one is required, with no effect when
 * called.
 */
package app.ride.ui

import com.google.android.gms.maps.model.LatLng

object LatLngIgnoringLambda : Function1<LatLng, Unit> {
    override fun invoke(latLng: LatLng) {
        // Intentionally ignores the position.
    }
}
