/*
 * Carries the fields for adding a drop location to an engagement, all as strings;
 * multiple_destinations defaults to the text "[]" when omitted.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel

data class AddDropLocationRequestModel(

    val access_token: String,
    val engagement_id: String,
    val drop_location_address: String,
    val multiple_destinations: String = "[]",
    val session_id: String,
    val op_drop_longitude: String,
    val op_drop_latitude: String,
) : BaseRequestModel()
