/*
 * Holds one address entry with its coordinates, place id and flags, all as strings, which Gson
 * writes under the snake_case keys given by SerializedName.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel
import com.google.gson.annotations.SerializedName

/**
 * Every property is mutable and defaults to null, except deleteFlag, which starts as "0".
 */
data class AddUserAddressRequestModel(
    @SerializedName("address") var address: String? = null,
    @SerializedName("is_confirmed") var isConfirmed: String? = null,
    @SerializedName("latitude") var latitude: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("google_place_id") var googlePlaceId: String? = null,
    @SerializedName("keep_duplicate") var keepDuplicate: String? = null,
    @SerializedName("longitude") var longitude: String? = null,
    @SerializedName("delete_flag") var deleteFlag: String? = "0"

) : BaseRequestModel()
