package places

import com.google.android.gms.maps.model.LatLng

/** A point picked for an address (from a saved address or the device location), with its address text when known. */
data class PickedLocation(val latLng: LatLng, val address: String? = null)
