/*
 * Holds the fields of a ride request as one immutable value. Every field is a String, so
 * coordinates, fares and flags must be turned into text before the object is built.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel

/**
 * Only the last three parameters accept null. is_pooled defaults to "0" when omitted, so callers
 * may leave it out but must pass every other field, by position or by name.
 */
data class RequestRideRequestModel(
        val current_longitude: String,
        val latitude: String,
        val driver_fare_factor: String,
        val preferred_payment_mode: String,
        val pickup_location_address: String,
        val reverse_bid: String,
        val location_accuracy: String,
        val duplicate_flag: String,
        val op_drop_longitude:String,
        val longitude:String,
        val drop_location_address:String,
        val coupon_to_apply:String,
        val region_id:String,
        val is_bluetooth_tracker:String,
        val vehicle_type:String,
        val op_drop_latitude:String,
        val access_token:String,
        val customer_fare_factor:String,
        val current_latitude:String,
        val master_coupon:String,
        val promo_to_apply:String,
        val multiple_destinations:String?,
        val customer_note:String?,
    val is_pooled:String?="0"

): BaseRequestModel()
