/*
 * Holds one driver status update: identity, app settings, device and battery state, and a location
 * fix with ETA.
 */
package com.example.myapplication.zNetwork.models

/**
 * Equality compares all sixteen fields.
 */
data class DriverSocketData(
    val driver_id: String,
    val power_off_state: String,
    val operator_token: String,
    val app_version: String,
    val login_type: String,
    val bearing: Double,
    val latitude: Double,
    val device_type: String,
    val locale: String,
    val speed: Double,
    val is_charging: String,
    val location_accuracy: String,
    val mobile_data_state: String,
    val battery_percentage: String,
    val longitude: Double,
    val eta: Int
)
