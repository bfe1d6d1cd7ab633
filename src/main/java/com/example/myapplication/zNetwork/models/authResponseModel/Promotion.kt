/*
 * Holds one promotion record as immutable values: ids, pickup and drop areas given by latitude,
 * longitude and radius, start and end times and dates kept as raw strings, per-user and per-day
 * limits, and lists of allowed payment gateway and vehicle ids.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

/**
 * As a data class, equality, hashCode and copy cover all 33 properties. None is nullable, so every
 * value must be supplied; isPass and validity are typed Any, so callers must check their runtime
 * type before use.
 */
data class Promotion(val promo_id: Int,
                     val title: String,
                     val promo_type: Int,
                     val multiple_locations_allowed: Int,
                     val benefit_type: Int,
                     val cashback_percentage: Int,
                     val pickup_latitude: Double,
                     val pickup_longitude: Double,
                     val pickup_radius: Double,
                     val drop_latitude: Double,
                     val is_active: Int,
                     val promo_provider: Int,
                     val city: Int,
                     val start_time: String,
                     val end_time: String,
                     val allowed_payment_gateway: List<Int>,
                     val start_from: String,
                     val end_on: String,
                     val drop_longitude: Double,
                     val drop_radius: Double,
                     val locations_coordinates: String,
                     val terms_n_conds: String,
                     val per_user_limit: Int,
                     val is_selected: Int,
                     val allowedVehicles: List<Int>,
                     val perDayLimit: Int,
                     val operatorId: Int,
                     val isPass: Any,
                     val amount: Double,
                     val validity: Any,
                     val numTxns: Int,
                     val removeCoupons: Int,
                     val todaysTxns: Int)
