package com.example.myapplication.zNetwork.models.authResponseModel

import com.google.gson.annotations.SerializedName

/**
 * The fare a region quotes; originalFare and maxOriginalFare bound the estimate.
 */
data class RideFare(
    @SerializedName("fare") var fare: Double? = null,
    @SerializedName("original_fare") var originalFare: Double? = null,
    @SerializedName("max_original_fare") var maxOriginalFare: Double? = null,
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("currency_symbol") var currencySymbol: String? = null,
    @SerializedName("base_fare") var baseFare: Double? = null,
)
