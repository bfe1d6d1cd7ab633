// Feeds android.location.Geocoder under Robolectric from the backend stand-in's places: reverse geocoding answers the nearest place.
// Registered for every run (tests and the start) in src/test/resources/robolectric.properties (shadows=backend.PlacesGeocoder).
package backend

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

@Implements(Geocoder::class)
class PlacesGeocoder {
    companion object {
        @JvmStatic @Implementation
        fun isPresent() = true

        /** The stand-in's place nearest to the point, as an Address whose first line is the place's address. */
        @JvmStatic
        fun nearest(latitude: Double, longitude: Double): Address? =
            BackendServer.seed.getAsJsonArray("places")?.map { it.asJsonObject }?.minByOrNull {
                Math.pow(it.get("lat").asDouble - latitude, 2.0) + Math.pow(it.get("lng").asDouble - longitude, 2.0)
            }?.let { p ->
                Address(Locale.getDefault()).apply {
                    setAddressLine(0, p.get("address").asString)
                    featureName = p.get("name").asString
                    countryCode = p.get("country").asString
                    this.latitude = p.get("lat").asDouble
                    this.longitude = p.get("lng").asDouble
                }
            }
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOfNotNull(nearest(latitude, longitude))

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults).toMutableList())
}
