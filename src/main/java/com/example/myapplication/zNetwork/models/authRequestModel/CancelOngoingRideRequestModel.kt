package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel

/**
 * Cancels a ride in progress with the chosen reason and the rider's note.
 */
data class CancelOngoingRideRequestModel(
    val access_token: String?,
    val session_id: String?,
    val reasons: String?,
    val addn_reason: String?
) : BaseRequestModel()
