/*
 * Gson response model for wallet balance data that extends the shared base response; every field
 * is nullable with a null default, so JSON keys that are absent leave it null.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class WalletBalance(
    @SerializedName("viaLogin") var viaLogin: Int? = null,
    @SerializedName("operator_token") var operatorToken: String? = null,
    @SerializedName("jugnoo_balance") var jugnooBalance: Double? = null,
    @SerializedName("real_money_ratio") var realMoneyRatio: Double? = null,
    @SerializedName("upi_handle") var upiHandle: String? = null
) : BaseResponseModel()
