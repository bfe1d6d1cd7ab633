/*
 * Pairs a fleet's id and name with the city it belongs to through cityId.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

data class AvailableFleet(
    val id: Int,
    val name: String,
    val cityId: Int
)
