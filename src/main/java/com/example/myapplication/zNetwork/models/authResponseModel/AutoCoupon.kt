/*
 * Holds one coupon record as plain mutable data: its identity and texts, discount and cashback
 * amounts, a start and end time, a drop point with radius, the allowed vehicle ids, and
 * per-account redemption and display state. No logic here checks or combines these values.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import ph.SerializedName

/**
 * Each property carries a snake_case key through SerializedName and defaults to null, except
 * allowedVehicles, which starts as an empty list, so a missing key is never null there. Times and
 * dates stay unparsed strings, and the is_ flags are Ints, not Booleans. Data class equality and
 * hashCode use every var, so mutating one changes both.
 */
data class AutoCoupon(

    @SerializedName("coupon_id")
    var couponId: Int? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("subtitle")
    var subtitle: String? = null,


    @SerializedName("description")
    var description: String? = null,


    @SerializedName("coupon_type")
    var couponType: Int? = null,


    @SerializedName("type")
    var type: Int? = null,



    @SerializedName("discount_percentage")
    var discountPercentage: Double? = null,


    @SerializedName("discount_maximum")
    var discountMaximum: Double? = null,

    @SerializedName("discount")
    var discount: Double? = null,

    @SerializedName("maximum")
    var maximum: Double? = null,


    @SerializedName("benefit_type")
    var benefitType: Int? = null,



    @SerializedName("cashback_percentage")
    var cashbackPercentage: Int? = null,


    @SerializedName("start_time")
    var startTime: String? = null,


    @SerializedName("end_time")
    var endTime: String? = null,


    @SerializedName("image")
    var image: String? = null,


    @SerializedName("operator_id")
    var operatorId: Int? = null,

    @SerializedName("drop_latitude")
    var dropLatitude: Double? = null,

    @SerializedName("drop_longitude")
    var dropLongitude: Double? =  null,

    @SerializedName("drop_radius")
    var dropRadius: Double? =  null,

    @SerializedName("allowed_vehicles")
    var allowedVehicles: ArrayList<Int> =  arrayListOf(),



    @SerializedName("account_id")
    var accountId: Int? = null,


    @SerializedName("redeemed_on")
    var redeemedOn: String? = null,


    @SerializedName("status")
    var status: Int? = null,



    @SerializedName("expiry_date")
    var expiryDate: String? = null,


    @SerializedName("is_selected")
    var isSelected: Int? = null,


    @SerializedName("coupon_card_type")
    var couponCardType: Int? = null,


    @SerializedName("is_scratched")
    var isScratched: Int? = null,






)
