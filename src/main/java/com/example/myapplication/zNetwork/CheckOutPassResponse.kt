/*
 * Reply of getDeptRedirectRequest; status, data and message are all nullable and default to null.
 */
package com.example.myapplication.zNetwork

import ph.SerializedName

data class CheckOutPassResponse(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("data")
    var data: String? = null,
    @SerializedName("message")
    var message: String? = null
)
