package app.map

/** A point on the map with its address (the booking files' name). */
typealias MapMarker = location.MapMarker
