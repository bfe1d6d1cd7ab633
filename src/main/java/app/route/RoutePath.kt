package app.route

/** A route the Directions answer gave: its ends, length (m), duration (s) and when it was asked for. */
data class RoutePath(
    val sourceLatitude: Double,
    val sourceLongitude: Double,
    val destinationLatitude: Double,
    val destinationLongitude: Double,
    val distanceMeters: Double,
    val durationSeconds: Double,
    val startTime: Long,
)
