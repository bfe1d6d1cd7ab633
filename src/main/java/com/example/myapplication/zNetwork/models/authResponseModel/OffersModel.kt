/*
 * Describes one offer with all fields required and non-null; payment methods and colour stay
 * single strings, and the class is Serializable.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel

import java.io.Serializable

data class OffersModel(
    val id:Int,
    val  name :String,
    val value :Int,
    val bonus :Int,
    val active:Int,
    val payment_methods:String,
    val color:String
): BaseResponseModel(), Serializable
