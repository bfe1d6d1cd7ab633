/*
 * Flattens the coordinates and the base model's fields into one string map.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel
import com.example.myapplication.zNetwork.models.toMap

/**
 * The cast makes the imported extension toMap run rather than this member; the coordinates are
 * added last, so they win any key clash.
 */
data class AvailableAuthChannelRequestModel(

    val latitude: String,
    val longitude: String
) : BaseRequestModel() {
    // The base fields and the coordinates.
    fun toMap(): Map<String, String> = (this as BaseRequestModel).toMap() + mapOf("latitude" to latitude, "longitude" to longitude)
}
