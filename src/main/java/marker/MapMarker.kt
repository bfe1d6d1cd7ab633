package marker

/** A point on the map with its address (the multi-stop state's name). */
typealias MapMarker = location.MapMarker
