package location

import com.google.android.gms.maps.model.LatLng

// A point on the map with its address; a new, empty marker has neither yet.
data class MapMarker(val latLng: LatLng? = null, val address: String? = null) {
    // The same values under the names the booking screen reads.
    val position: LatLng? get() = latLng
    val title: String? get() = address
}
