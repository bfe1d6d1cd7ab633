package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel
import com.google.gson.annotations.SerializedName

/**
 * Withdraws a ride request that no driver has taken yet, by its session id.
 */
data class CancelRideRequestRequestModel(
    @SerializedName("access_token") val sync_helper: String?,
    val session_id: String?
) : BaseRequestModel()
