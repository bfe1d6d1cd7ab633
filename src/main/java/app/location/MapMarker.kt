package app.location

// A point on the map with its address, under the name the ride's cancel code uses.
typealias MapMarker = location.MapMarker
