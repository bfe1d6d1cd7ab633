/*
 * Carries two optional text strings, each defaulting to null, in a BaseResponseModel subtype.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel

import ph.b_2

data class OfferTexts(@b_2("text1")
                      var text1: String? = null,
                      @b_2("text2")
                      var text2: String? = null) : BaseResponseModel()
