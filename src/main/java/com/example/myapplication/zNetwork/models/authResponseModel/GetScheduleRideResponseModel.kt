/*
 * Maps a scheduled-ride reply through JsonField keys; data defaults to an empty list, flag to
 * null.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import json.JsonField

data class GetScheduleRideResponseModel(

    @JsonField("flag")
    var flag: Int? = null,

    @JsonField("data")
    var data: ArrayList<ScheduleData> = arrayListOf()

)
