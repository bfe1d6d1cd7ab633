/*
 * Describes an OTP verification call as thirteen string fields and flattens them, through toMap,
 * into one string map laid over the base model's entries.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel
import com.example.myapplication.zNetwork.models.toMap

/**
 * Every field is a required non-null String, so each map value is set; Map plus lets right-hand
 * pairs win, so a key the base map also holds ends up with this request's value.
 */
class VerifyOtpRequestModel(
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
    val longitude: String, val last_push_time_diff: String,

    val login_otp: String
) : BaseRequestModel()  {

    // Starts from the defaults of a fresh base model, then adds this request's fields
    fun toMap(): Map<String, String> = BaseRequestModel().toMap() + mapOf(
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
        "last_push_time_diff" to last_push_time_diff,
        "login_otp" to login_otp,
    )
}
