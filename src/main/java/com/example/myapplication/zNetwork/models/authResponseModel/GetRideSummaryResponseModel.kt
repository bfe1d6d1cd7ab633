package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

/**
 * The ride summary: addresses and coordinates of pickup and drop, the driver, and the ride status
 * (3 is a finished ride on the summary screen). Every field may be absent.
 */
data class GetRideSummaryResponseModel(
    @SerializedName("flag") var flag: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("pickup_address") var pickupAddress: String? = null,
    @SerializedName("drop_address") var dropAddress: String? = null,
    @SerializedName("pickup_latitude") var pickupLatitude: Double? = null,
    @SerializedName("pickup_longitude") var pickupLongitude: Double? = null,
    @SerializedName("drop_latitude") var dropLatitude: Double? = null,
    @SerializedName("drop_longitude") var dropLongitude: Double? = null,
    @SerializedName("driver_name") var driverName: String? = null,
    @SerializedName("driver_image") var driverImage: String? = null,
    @SerializedName("phone_no") var phoneNo: String? = null
) : BaseResponseModel()
