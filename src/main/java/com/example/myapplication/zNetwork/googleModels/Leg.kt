package com.example.myapplication.zNetwork.googleModels

/**
 * The part of a route between two stops, with its length and travel time.
 */
data class Leg(
    val distance: Distance?,
    val duration: Duration?,
    val start_address: String?,
    val end_address: String?,
    val start_location: Location?,
    val end_location: Location?
)
