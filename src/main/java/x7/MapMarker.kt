package x7

// A point on the map with its address, under the name the address picker uses.
typealias MapMarker = location.MapMarker

// The same class under the obfuscated name the pick-location view state uses.
typealias f_2 = location.MapMarker
