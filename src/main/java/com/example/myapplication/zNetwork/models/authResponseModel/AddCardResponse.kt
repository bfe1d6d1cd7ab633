/*
 * Holds the reply to adding a card: Gson fills the card list from the card_data key, and either
 * field may be null.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class AddCardResponse(
    @SerializedName("card_data")
    val stripeCardData: ArrayList<StripeCardData>?,
    val redirect_url: String?
) : BaseResponseModel()
