/*
 * Resolves coordinates to an address line in LocationHelper.lastText. On API 33 and later it
 * passes the Geocoder to GeocoderCompat.r with an AddressGeocodeListener. Earlier versions call
 * getFromLocation for one result and ignore any exception.
 */
package app.location

import android.content.Context
import android.location.Geocoder
import android.os.Build
import c.GeocoderCompat
import java.util.Locale

suspend fun reverseGeocodeCoroutine(activity: Context, latitude: Double, longitude: Double) {
    val geocoder = Geocoder(activity, Locale.getDefault())

    if (Build.VERSION.SDK_INT >= 33) {
        GeocoderCompat.r(geocoder, latitude,longitude , AddressGeocodeListener())
    } else {
        try {
            geocoder.getFromLocation(latitude, longitude, 1)?.let { result ->
                if (result.isNotEmpty()) {
                    LocationHelper.lastText = result[0].getAddressLine(0)
                }
            }
        } catch (e: Exception) { }
    }
}
