package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel

/**
 * Asks for the user's push preferences.
 */
data class FetchUserPrefrencesRequestModel(
    val access_token: String?
) : BaseRequestModel()
