/*
 * Carries a coupons-and-promotions reply with head and invite message text, extending
 * BaseResponseModel.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel

/**
 * Only coupons is typed; the other three lists hold Any.
 */
data class GetCouponsAndPromotionsResponseModel(

    val flag :Int,
    val coupons :List<AutoCoupon>,
    val promotions :List<Any>,
    val autos_promotions :List<Any>,
    val autos_coupons :List<Any>,
    val head :String,
    val invite_message :String,

):BaseResponseModel()
