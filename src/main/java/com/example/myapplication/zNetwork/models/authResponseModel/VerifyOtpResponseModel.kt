package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

/**
 * The login answer of verify_otp and login_using_access_token: flag 407 on success, the user, and
 * the rides part (autos) with the current ride status.
 */
data class VerifyOtpResponseModel(
    @SerializedName("flag") var flag: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("error") var error: String? = null,
    @SerializedName("user_data") var userData: UserData? = null,
    @SerializedName("autos") var autos: Autos? = null
) : BaseResponseModel()

/**
 * The rides settings sent at login. status carries the ride state (flag 132 ongoing, 134 ended)
 * with last_engagement_info and last_ride.
 */
data class Autos(
    @SerializedName("status") var status: UserStatusResponseModel? = null,
    @SerializedName("promotions") var promotions: List<Promotion>? = null,
    @SerializedName("cancellation") var cancellation: Cancellation? = null,
    @SerializedName("cancellation_charges_popup_text_line1") var cancellationChargesPopupTextLine1: String? = null,
    @SerializedName("currency_symbol") var currencySymbol: String? = null,
    @SerializedName("customer_tip_values") var customerTipValues: List<Double>? = null,
    @SerializedName("distance_unit") var distanceUnit: String? = null,
    @SerializedName("google_direction_key_android") var googleDirectionKeyAndroid: String? = null,
    @SerializedName("requested_for_account_deletion") var requestedForAccountDeletion: Int? = null
)
