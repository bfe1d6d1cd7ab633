/*
 * Response model extending BaseResponseModel with five required Int fields, and no JsonField
 * annotations or default values.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel

data class Login(
    val FACEBOOK: Int,
    val FREECHARGE: Int,
    val GOOGLE: Int,
    val MOBIKWIK: Int,
    val PAYTM: Int
) : BaseResponseModel()
