/*
 * Request body holding an access token and a latitude/longitude pair, all sent as strings.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel

data class GetCouponsAndPromotionsRequestModel(
    val access_token: String,
    val latitude: String,
    val longitude: String
) : BaseRequestModel()
