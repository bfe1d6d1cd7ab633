/*
 * Describes one saved address of a user, with its place id, coordinates and instructions each
 * mapped from a snake_case key.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel
import ph.SerializedName

/**
 * Extends BaseResponseModel, so it also carries whatever that class declares; isConfirmed is an
 * Int rather than a Boolean, and every field may be null.
 */
data class UserSavedAddresses(

        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("address")
        var address: String? = null,
        @SerializedName("google_place_id")
        var googlePlaceId: String? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("latitude")
        var latitude: Double? = null,
        @SerializedName("longitude")
        var longitude: Double? = null,
        @SerializedName("is_confirmed")
        var isConfirmed: Int? = null,
        @SerializedName("instructions")
        var instructions: String? = null
) : BaseResponseModel()
