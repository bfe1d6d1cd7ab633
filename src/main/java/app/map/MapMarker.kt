package app.map

// A point on the map with its address, under the name the destination prefill uses.
typealias MapMarker = location.MapMarker
