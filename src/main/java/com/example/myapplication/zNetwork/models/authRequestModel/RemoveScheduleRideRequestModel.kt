/*
 * Carries an access token and pickup id, both nullable and defaulting to null, for removing a
 * scheduled ride.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel
import ph.b_2

data class RemoveScheduleRideRequestModel(
    @b_2("access_token") var accessToken: String? = null,
    @b_2("pickup_id") var pickupId: String? = null,
) : BaseRequestModel()
