/*
 * Holds a driver's profile, car details and rating as immutable non-null values.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

data class DriverInfo(
    val id : Int,
    val name : String,
    val user_image : String,
    val phone_no : String,
    val driver_car_no: String,
    val rating : Double,
    val driver_car_image : String,
)
