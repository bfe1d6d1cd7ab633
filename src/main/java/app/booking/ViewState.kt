package app.booking

import com.google.android.gms.maps.model.PolylineOptions

/** The line drawn over the ride map (driver to pickup or drop) and the driver position it came from. */
data class ViewState(val vid: Any? = null, val polylineOptions: PolylineOptions? = null)
