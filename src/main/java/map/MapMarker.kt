package map

// A point on the map with its address, under the name the destination search uses.
typealias MapMarker = location.MapMarker
