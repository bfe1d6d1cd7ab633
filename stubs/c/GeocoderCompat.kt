// AndroidX's GeocoderCompat (obfuscated member r): the listener form of getFromLocation.
package c

import android.location.Geocoder

object GeocoderCompat {
    @JvmStatic
    fun r(geocoder: Geocoder, latitude: Double, longitude: Double, listener: Geocoder.GeocodeListener) =
        geocoder.getFromLocation(latitude, longitude, 1, listener)

    // The same under its unobfuscated name (compat.GeocoderCompat).
    @JvmStatic
    fun getFromLocation(geocoder: Geocoder, latitude: Double, longitude: Double, listener: Geocoder.GeocodeListener) =
        r(geocoder, latitude, longitude, listener)
}
