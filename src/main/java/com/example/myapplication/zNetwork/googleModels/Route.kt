package com.example.myapplication.zNetwork.googleModels

/**
 * One candidate route: its legs (one per stop) and the whole line as an encoded polyline.
 */
data class Route(
    val bounds: Bounds?,
    val legs: List<Leg>?,
    val overview_polyline: OverviewPolyline?,
    val summary: String?
)
