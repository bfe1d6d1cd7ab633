/*
 * Immutable response with a flag, a message, otp_length, a missed-call number string and
 * otp_via_call_enabled as an Int.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel

data class GenerateOTPResponse(
    val flag: Int,
    val message: String,
    val otp_length : Int,
    val knowlarity_missed_call_number : String,
    val otp_via_call_enabled : Int
): BaseResponseModel()
