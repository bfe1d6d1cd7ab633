package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel

/**
 * Only coordinates are sent, both as strings, with no access token.
 */
data class AvailableAuthChannelRequestModel(

    val latitude: String,
    val longitude: String
) : BaseRequestModel()
