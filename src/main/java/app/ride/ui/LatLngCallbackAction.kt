/*
 * Defers a call of callback with the stored position until invoked. Kind 0, 1 and every other
 * value all make that same call, so kind does not change the result.
 */
package app.ride.ui

import com.google.android.gms.maps.model.LatLng

class LatLngCallbackAction(
    val callback: (LatLng) -> Unit,
    val position: LatLng,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when(kind) {
            0 -> {
                callback(position)
            }
            1 -> {
                callback(position)
            }
            else -> {
                callback(position)
            }
        }
    }
}
