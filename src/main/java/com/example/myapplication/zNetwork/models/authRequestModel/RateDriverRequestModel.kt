package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel
import ph.SerializedName

// Rate Driver API Request Model

data class RateDriverRequestModel(
    @SerializedName("feedback")
    var feedback: String = "",

    @SerializedName("access_token")
    var accessToken: String,

    @SerializedName("feedback_reasons")
    var feedbackReasons: String = "",

    @SerializedName("driver_id")
    var driverId: String,

    @SerializedName("given_rating")
    var givenRating: String,

    @SerializedName("engagement_id")
    var engagementId: String
) : BaseRequestModel()
