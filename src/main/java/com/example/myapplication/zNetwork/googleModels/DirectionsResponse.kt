/*
 * Top-level directions reply holding the geocoded waypoints, the routes and a status string.
 */
package com.example.myapplication.zNetwork.googleModels

data class DirectionsResponse(
    val geocoded_waypoints: List<GeocodedWaypoint>,
    val routes: List<Route>,
    val status: String
)
