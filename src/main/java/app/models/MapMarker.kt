package app.models

// A point on the map with its address, under the name the ride's drop change uses.
typealias MapMarker = location.MapMarker
