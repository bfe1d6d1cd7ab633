/*
 * Holds one driver record as immutable values covering identity, contact, map position with
 * bearing, vehicle and device details, ratings, and three lists of integer ids.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

/**
 * As a data class, two instances are equal only when every field is equal; the three List fields
 * compare element by element in order. isCharging and isTracker are typed Int, not Boolean.
 */
data class Driver(
    val driverId: Int,
    val userName: String,
    val phoneNo: String,
    val latitude: Double,
    val carNo: String,
    val status: Int,
    val appVersioncode: Int,
    val auditStatus: String,
    val longitude: Double,
    val rating: Double,
    val vehicleType: Int,
    val bearing: Double,
    val captiveDriverEnabled: Int,
    val operatorId: Int,
    val pooledCustomers: Int,
    val cityId: Int,
    val deviceType: Int,
    val deviceToken: String,
    val externalId: Any,
    val fleetId: Any,
    val batteryPercentage: Int,
    val isCharging: Int,
    val driverImage: String,
    val vehicleBrand: Any,
    val vehicleName: Any,
    val vehicleYear: Int,
    val customersRated: Int,
    val vehicleNo: String,
    val experience: Int,
    val vehicleMakeId: Int,
    val distance: Double,
    val isTracker: Int,
    val userId: Int,
    val vehicleSet: List<Int>,
    val region_ids: List<Int>,
    val stationId: List<Int>
)
