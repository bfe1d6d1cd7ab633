package com.example.myapplication.zNetwork.googleModels

/**
 * The route's line, encoded in Google's polyline format.
 */
data class OverviewPolyline(
    val points: String?
)
