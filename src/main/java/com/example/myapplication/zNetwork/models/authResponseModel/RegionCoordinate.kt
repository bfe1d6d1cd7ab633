/*
 * Holds a non-null, immutable x/y pair, unlike the nullable, mutable Region.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

data class RegionCoordinate(
    val x: Double,
    val y: Double
)
