/*
 * Request whose camelCase Kotlin properties Gson writes under snake_case keys through
 * @SerializedName.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so either can be left out, and Gson omits null fields unless
 * configured to serialize nulls.
 */
data class GetScheduleRideRequestModel(
    @SerializedName("exclude_completed_schedules")
    var excludeCompletedSchedules: String? = null,

    @SerializedName("access_token")
    var accessToken: String? = null
) : BaseRequestModel()
