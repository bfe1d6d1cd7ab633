/*
 * One Function1 class backs seven shared instances selected by conversionType: types 1 and 2
 * convert between LatLng and q_2, and the other types only cast their argument and return Unit.
 */
package app.ui.compose

import com.google.android.gms.maps.model.LatLng
import map.MapMarker
import app.functional.q_2

class LatLngConverter(val conversionType: Int) : Function1<Any?, Any> {

    companion object {
        @JvmField
        val logHandler = LatLngConverter(0) // (MapMarker) -> Unit
        @JvmField
        val latLngToPoint = LatLngConverter(1) // (LatLng) -> q_2
        @JvmField
        val pointToLatLng = LatLngConverter(2) // (q_2) -> LatLng
        @JvmField
        val boolHandler = LatLngConverter(3) // (Boolean) -> Unit
        @JvmField
        val eventHandler = LatLngConverter(4) // (MapMarker) -> Unit
        @JvmField
        val zoomHandler = LatLngConverter(5) // (MapMarker) -> Unit
        @JvmField
        val floatHandler = LatLngConverter(6) // (Number) -> Unit
    }

    /**
     * Every branch casts its argument, so a null or wrongly typed argument throws, even in the
     * no-op handlers.
     */
    override fun invoke(parameter: Any?): Any {
        return when (conversionType) {
            0 -> { // (MapMarker) -> Unit
                // No-op
                parameter as MapMarker
                Unit
            }
            // Narrowing from Double to Float keeps only about seven significant digits, so
            // 122.0840575 becomes roughly 122.08406.
            1 -> { // (LatLng) -> q_2
                val latLng = parameter as LatLng
                q_2(latLng.latitude.toFloat(), latLng.longitude.toFloat())
            }
            // Widening back to Double does not restore the precision that conversion 1 lost, so a
            // round trip gives a nearby LatLng, not an equal one.
            2 -> { // (q_2) -> LatLng
                val point = parameter as q_2
                LatLng(point.a.toDouble(), point.b.toDouble())
            }
            3 -> { // (Boolean) -> Unit
                // No-op
                (parameter as Boolean)
                Unit
            }
            4 -> { // (MapMarker) -> Unit
                // No-op
                parameter as MapMarker
                Unit
            }
            5 -> { // (MapMarker) -> Unit
                // No-op
                parameter as MapMarker
                Unit
            }
            else -> { // (Number) -> Unit
                // No-op
                (parameter as Number).toDouble()
                // Reached for any conversionType outside 0 to 5; the double computed above is
                // discarded.
                Unit
            }
        }
    }
}
