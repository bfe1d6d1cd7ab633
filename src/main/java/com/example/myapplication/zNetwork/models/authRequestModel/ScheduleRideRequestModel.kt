/*
 * Holds the details for booking a ride ahead of time: pickup and drop addresses, pickup and drop
 * coordinates, pickup time, vehicle type, region, preferred payment mode and an access token.
 * Every property is a nullable String defaulting to null, so coordinates and times travel as text
 * and callers may set any subset.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel

import ph.b_2

/**
 * As a data class, the generated equals, hashCode, toString and copy cover only these eleven
 * constructor properties, not anything inherited from BaseRequestModel.
 */
data class ScheduleRideRequestModel(

    @b_2("drop_location_address")
    var dropLocationAddress: String? = null,

    @b_2("access_token")
    var accessToken: String? = null,

    @b_2("latitude")
    var latitude: String? = null,

    @b_2("region_id")
    var regionId: String? = null,

    @b_2("vehicle_type")
    var vehicleType: String? = null,

    @b_2("preferred_payment_mode")
    var preferredPaymentMode: String? = null,

    @b_2("op_drop_latitude")
    var opDropLatitude: String? = null,

    @b_2("pickup_location_address")
    var pickupLocationAddress: String? = null,

    @b_2("pickup_time")
    var pickupTime: String? = null,

    @b_2("op_drop_longitude")
    var opDropLongitude: String? = null,

    @b_2("longitude")
    var longitude: String? = null
) : BaseRequestModel()
