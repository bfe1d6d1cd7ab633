package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel
import com.google.gson.annotations.SerializedName

/**
 * Sent by fetch_user_address and, reused, by fetch_pushes_for_user: the token, a client or user
 * id, and for the pushes the number already shown (offset).
 */
data class FetchUserAddressRequestModel(
    @SerializedName("access_token") val synctoken: String? = null,
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("offset") val offset: String? = null
) : BaseRequestModel()
