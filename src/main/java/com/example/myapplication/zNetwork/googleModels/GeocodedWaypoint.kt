package com.example.myapplication.zNetwork.googleModels

/**
 * Geocoding result for a single waypoint of the directions request.
 */
data class GeocodedWaypoint(
    val geocoder_status: String, // Status of geocoding
    val place_id: String,        // Identifier of the place
    val types: List<String>      // Types of the place
)
