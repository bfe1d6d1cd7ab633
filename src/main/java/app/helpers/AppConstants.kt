package app.helpers

import com.google.android.gms.maps.model.LatLng

/**
 * Process-wide values that screens hand to each other.
 */
object AppConstants {
    // Destination from a geo: link that opened the app, or null.
    @JvmStatic
    var destinationLatLng: LatLng? = null
}
