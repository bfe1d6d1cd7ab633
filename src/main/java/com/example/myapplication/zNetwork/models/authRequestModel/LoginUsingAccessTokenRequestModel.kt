/*
 * Holds the values sent to log in with an existing access token, along with device, location and
 * push details.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel

/**
 * Every field is a String, latitude and longitude included.
 */
data class LoginUsingAccessTokenRequestModel(
    val country: String,
    val last_opened_client_id: String,
    val latitude: String,
    val client_id: String,
    val device_rooted: String,
    val access_token: String,
    val device_token: String,
    val unique_device_id: String,
    val is_access_token_new: String,
    val longitude: String,
    val last_push_time_diff: String
) : BaseRequestModel()
