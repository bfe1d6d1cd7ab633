/*
 * Holds an access token, engagement id and tip amount, all as strings, on top of BaseRequestModel.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel

data class AddTipInRideRequestModel(

    val access_token: String,
    val engagement_id: String,
    val tip_amount: String
) : BaseRequestModel()
