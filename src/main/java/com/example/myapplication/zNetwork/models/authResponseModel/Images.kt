package com.example.myapplication.zNetwork.models.authResponseModel

import com.google.gson.annotations.SerializedName

/**
 * Image URLs of a region (ride type).
 */
data class Images(
    @SerializedName("tab_normal") var tabNormal: String? = null
)
