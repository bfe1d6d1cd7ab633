package maps

// A point on the map with its address, under the name the ride and stop code uses.
typealias MapMarker = location.MapMarker
