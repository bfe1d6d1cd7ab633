// Stand-in for the Google Maps SDK's SupportMapFragment and OnMapReadyCallback (the view-based map):
// its view is a line of text saying what the map shows (camera, lines, markers), which the start prints.
package com.google.android.gms.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.util.Locale

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class SupportMapFragment : Fragment() {
    private val map = GoogleMap()

    fun getMapAsync(callback: OnMapReadyCallback) = callback.onMapReady(map)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        object : TextView(requireContext()) {
            override fun getText(): CharSequence = with(map.cameraPosition) {
                String.format(Locale.US, "map: camera %.5f,%.5f zoom %.1f, %d line(s) of %s points, %d marker(s)",
                    target.latitude, target.longitude, zoom, map.polylines.size, map.polylines.map { it.points.size }, map.markers.size)
            }
        }
}
