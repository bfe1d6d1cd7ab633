/*
 * Holds a promo code and access token on top of BaseRequestModel.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel

data class AddPromoCodeRequestModel(

    val code: String,
    val access_token: String
) : BaseRequestModel()
