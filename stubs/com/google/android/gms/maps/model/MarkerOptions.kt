// Stand-in for the Google Maps SDK's MarkerOptions and PolylineOptions (what a marker or a line is drawn from).
package com.google.android.gms.maps.model

/**
 * Only position, title and icon are kept, where the SDK's MarkerOptions also takes a snippet, an
 * anchor and more.
 */
class MarkerOptions {
    var position: LatLng? = null; private set
    var title: String? = null; private set
    var icon: BitmapDescriptor? = null; private set
    fun position(latLng: LatLng) = apply { position = latLng }
    fun title(text: String?) = apply { title = text }
    fun icon(descriptor: BitmapDescriptor?) = apply { icon = descriptor }
}

class PolylineOptions {
    val points: MutableList<LatLng> = ArrayList()
    var color: Int = 0xFF000000.toInt(); private set
    var width: Float = 10f; private set
    fun add(vararg latLngs: LatLng) = apply { points.addAll(latLngs) }
    fun addAll(latLngs: Iterable<LatLng>) = apply { points.addAll(latLngs) }
    fun color(value: Int) = apply { color = value }
    fun width(value: Float) = apply { width = value }
    var geodesic: Boolean = false; private set
    fun geodesic(value: Boolean) = apply { geodesic = value }
}
