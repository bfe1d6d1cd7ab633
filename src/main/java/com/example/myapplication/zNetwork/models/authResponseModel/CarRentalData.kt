/*
 * Response model for car rental state: Gson fills it from snake_case JSON keys, including nested
 * current ride details and lists of feedback strings and badges.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson uses the generated no-argument constructor; missing keys
 * leave empty lists and a fresh CurrentRideDetails rather than null.
 */
data class CarRentalData (
    @SerializedName("car_rental_enabled")
    var carRentalEnabled: Int? = null,
    @SerializedName("feedback_data")
    var feedbackData: ArrayList<String> = arrayListOf(),
    @SerializedName("feedback_badges")
    var feedbackBadges: ArrayList<String> = arrayListOf(),
    @SerializedName("current_ride_details")
    var currentRideDetails: CurrentRideDetails? = CurrentRideDetails(),
    @SerializedName("current_ride_status")
    var currentRideStatus: Boolean? = null,
) : BaseResponseModel()
