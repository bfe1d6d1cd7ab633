/*
 * Carries a ride request result: order and session ids, user debt, coordinates, pickup and drop
 * addresses, start time, reverse-bid settings, GPS lock status and tip amount.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import ph.b_2

/**
 * All properties are read-only, non-null and have no defaults, so each must be supplied at
 * construction. flag, log, message, latitude and longitude have no b_2 key, unlike the rest.
 */
data class RequestRideResponseModel(
    val flag : Int,
    val log: String,
    val message: String,
    @b_2("error")
    val error : String,
    @b_2("order_id")
    val orderId: Long,
    @b_2("user_debt")
    val userDebt: Double,
    @b_2("session_id")
    val sessionId: Long,
    val latitude: Double,
    val longitude: Double,
    @b_2("pickup_location_address")
    val pickupLocationAddress: String,
    @b_2("drop_location_address")
    val dropLocationAddress: String,
    @b_2("start_time")
    val startTime: String,
    @b_2("reverse_bid")
    val reverseBid: Int,
    @b_2("reverse_bid_time_interval")
    val reverseBidTimeInterval: Int,
    @b_2("gps_lock_status")
    val gpsLockStatus: Int,
    @b_2("tip_amount")
    val tipAmount: Int
)
