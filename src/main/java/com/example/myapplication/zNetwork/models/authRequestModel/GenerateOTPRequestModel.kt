/*
 * Holds phone, device and location details and flattens them into one string map, placed after the
 * entries of a default BaseRequestModel.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel
import com.example.myapplication.zNetwork.models.toMap

/**
 * Plain class, not a data class, so it gets no generated equals or copy.
 */
class GenerateOTPRequestModel constructor(
    val phone_no: String,
    val country: String,
    val last_opened_client_id: String,
    val latitude: String,
    val source: String,
    val client_id: String,
    val device_rooted: String,
    val country_code: String,
    val device_token: String,
    val unique_device_id: String,
    val longitude: String,
    val last_push_time_diff: String
) : BaseRequestModel() {
    // Base fields come from a fresh default BaseRequestModel, not from this instance
    fun toMap(): Map<String, String> = BaseRequestModel().toMap() +
        mapOf(
            "phone_no" to phone_no,
            "country" to country,
            "last_opened_client_id" to last_opened_client_id,
            "latitude" to latitude,
            "source" to source,
            "client_id" to client_id,
            "device_rooted" to device_rooted,
            "country_code" to country_code,
            "device_token" to device_token,
            "unique_device_id" to unique_device_id,
            "longitude" to longitude,
            "last_push_time_diff" to last_push_time_diff
        )
}
