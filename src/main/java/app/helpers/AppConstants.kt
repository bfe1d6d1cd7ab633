package app.helpers

import com.google.android.gms.maps.model.LatLng

/**
 * Process-wide values that screens hand to each other.
 */
object AppConstants {
    // Destination from a geo: link that opened the app, or null.
    @JvmStatic
    var destinationLatLng: LatLng? = null

    // The locale sent in every request body (BaseRequestModel.locale) until the user picks one.
    var defaultLocale: String = "en"
}
