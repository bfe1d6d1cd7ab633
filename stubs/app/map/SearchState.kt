// Stand-in for maps-compose's CameraPositionState under the name the ride map and the address pin use.
package app.map

typealias SearchState = com.google.maps.android.compose.CameraPositionState
