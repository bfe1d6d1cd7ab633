/*
 * Holds what a pass purchase request sends; card_id is the only field that may be null.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel

data class PurchasePassRequestModel(
    val card_id: String?,
    val pass_id: String,
    val payment_method: String,
    val access_token: String
) : BaseRequestModel()
