/*
 * Groups three required Int fields for the card, applepay and naps payment methods.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel

data class PaymentMethods (var applepay:Int,
                           var card:Int,
                           var naps:Int):BaseResponseModel()
