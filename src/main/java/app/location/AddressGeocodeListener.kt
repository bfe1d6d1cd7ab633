package app.location

import android.location.Address
import android.location.Geocoder

/**
 * Keeps the first address line of the first result as the last location's text.
 */
class AddressGeocodeListener : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        addresses.firstOrNull()?.let { LocationHelper.lastText = it.getAddressLine(0) }
    }
}
