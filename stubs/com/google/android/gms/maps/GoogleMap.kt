// Stand-in for the Google Maps SDK's GoogleMap (the view-based map object): it keeps what is drawn on it and its camera.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

class GoogleMap {
    val markers = ArrayList<MarkerOptions>()
    val polylines = ArrayList<PolylineOptions>()
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f); private set

    fun addMarker(options: MarkerOptions): MarkerOptions = options.also { markers.add(it) }
    fun addPolyline(options: PolylineOptions): PolylineOptions = options.also { polylines.add(it) }
    fun clear() { markers.clear(); polylines.clear() }
    fun moveCamera(update: CameraUpdate) { cameraPosition = update.apply(cameraPosition) }
    fun animateCamera(update: CameraUpdate) = moveCamera(update)
}
