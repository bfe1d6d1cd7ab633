package com.example.myapplication.zNetwork.models.authResponseModel

import com.google.gson.annotations.SerializedName

/**
 * The fare of one ride type, matched to a region by regionId.
 */
data class FareStructure(
    @SerializedName("region_id") var regionId: Int? = null
)
