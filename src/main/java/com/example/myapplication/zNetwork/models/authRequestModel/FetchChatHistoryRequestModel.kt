package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel
import com.google.gson.annotations.SerializedName

/**
 * Asks for the chat of one ride with its driver.
 */
data class FetchChatHistoryRequestModel(
    @SerializedName("access_token") val token: String?,
    @SerializedName("engagement_id") val engagementId: String?
) : BaseRequestModel()
