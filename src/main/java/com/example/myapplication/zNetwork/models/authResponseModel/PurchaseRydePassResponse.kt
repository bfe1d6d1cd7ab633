/*
 * Models the reply to a RydePass purchase and extends BaseResponseModel.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel

/**
 * All five fields are nullable, so any of them may be absent and each needs a null check.
 */
data class PurchaseRydePassResponse(val redirect_url: String?,
                                    val status_code: String?,
                                    val response: String?,
                                    val ERROR: String?,
                                    val message: String?) : BaseResponseModel()
