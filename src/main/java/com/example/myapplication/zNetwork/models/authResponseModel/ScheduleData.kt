package com.example.myapplication.zNetwork.models.authResponseModel

import com.google.gson.annotations.SerializedName

/**
 * One scheduled ride.
 */
data class ScheduleData(
    @SerializedName("pickup_id") var pickupId: Int? = null,
    @SerializedName("pickup_location_address") var pickupLocationAddress: String? = null,
    @SerializedName("drop_location_address") var dropLocationAddress: String? = null,
    @SerializedName("pickup_time") var pickupTime: String? = null
)
