// Stand-in for maps-compose's MarkerState under the name the ride map's stop markers use.
package app.map

typealias MapMarkerState = com.google.maps.android.compose.MarkerState
