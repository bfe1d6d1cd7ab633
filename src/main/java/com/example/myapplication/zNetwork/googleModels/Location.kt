package com.example.myapplication.zNetwork.googleModels

/**
 * A point as Directions gives it.
 */
data class Location(
    val lat: Double,
    val lng: Double
)
