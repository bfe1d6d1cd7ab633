/*
 * Carries an order history reply: a flag, RideData entries and a history_size value, extending
 * BaseResponseModel.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel

data class GetOrderHistoryResponseModel(

    val flag :Int,
    val data :List<RideData>,
    val history_size :Int,


):BaseResponseModel()
