package com.example.myapplication.zNetwork.models.authResponseModel

/**
 * Every property is non-nullable and has no default, so each value must be supplied on
 * construction. The *_enabled switches and fresh_available are Int, not Boolean. region holds a
 * list of Region lists, unlike the flat regions list.
 */
data class UserStatusResponseModel(
    val flag: Int,
    val last_ride: LastRide,
    val last_engagement_info: List<LastRide>,
    val feedback_info: List<FeedbackInfo>,
    val fugu_channel_name: String,
    val fugu_channel_id: String,
    val fugu_tags: List<String>,
    val drivers: List<Driver>,
    val promotions: List<Promotion>,
    val coupons: List<AutoCoupon>,
    val autos_promotions: List<Promotion>,
    val autos_coupons: List<AutoCoupon>,
    val fare_structure: List<FareStructure>,
    val regions: List<Region>,
    val fresh_available: Int,
    val campaigns: Map<String, Any>,
    val city_id: Int,
    val fresh_enabled: Int,
    val meals_enabled: Int,
    val delivery_enabled: Int,
    val grocery_enabled: Int,
    val menus_enabled: Int,
    val pay_enabled: Int,
    val feed_enabled: Int,
    val pros_enabled: Int,
    val autos_enabled: Int,
    val delivery_customer_enabled: Int,
    val integrated_jugnoo_enabled: Int,
    val ride_end_good_feedback_view_type: String,
    val topup_card_enabled: Int,
    val nearbyPickupRegions: Map<String, Any>,
    val points_of_interest: List<Any>,
    val currency: String,
    val distance_unit: String,
    val total_rides_as_user: Int,
    val region: List<List<Region>>,
    val operational_hours_data: OperationalHoursData,
    val services: List<Any>
)
