/*
 * Order-history request: start_from defaults to "0" and show_custom_fields to "1", and both stay
 * mutable after construction.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel

data class GetOrderHistoryRequestModel(
    val access_token: String,
    var start_from: String = "0",
    var show_custom_fields: String = "1",
) : BaseRequestModel()
