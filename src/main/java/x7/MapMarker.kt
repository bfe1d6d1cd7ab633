package x7

// A point on the map with its address, under the name the address picker uses.
typealias MapMarker = location.MapMarker
