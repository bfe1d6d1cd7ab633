package com.example.myapplication.zNetwork.googleModels

/**
 * Rectangle around a route, given by two opposite corners.
 */
data class Bounds(
    val northeast: Location, // Point of the northeast corner
    val southwest: Location  // Point of the southwest corner
)
