/*
 * Carries location, access token and optional reason for an account deletion request; only
 * latitude, longitude and token lack defaults.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel
import ph.b_2

data class RequestDeleteAccountRequestModel(
    @b_2("latitude") var latitude: String,
    @b_2("longitude") var longitude: String,
    @b_2("reason") var reason: String? = null,
    @b_2("access_token") var accessToken: String,
    @b_2("order_history") var order_history : String?="1",
    @b_2("integrated") var integrated : String?="1",
    @b_2("is_access_token_new") var isAccessTokenNew : String?="1"
) : BaseRequestModel()
