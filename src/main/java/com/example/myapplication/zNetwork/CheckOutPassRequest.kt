/*
 * Body sent by FetchBaseURL.getDeptRedirectRequest; both fields default to null.
 */
package com.example.myapplication.zNetwork

import ph.SerializedName

data class CheckOutPassRequest(
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("user_id")
    var userId: Int? = null
)
