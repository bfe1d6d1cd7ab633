/*
 * Holds a flag, a list of PushNotification entries and an integer total.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel

/**
 * This is a plain class, so it has no generated equals or copy.
 */
class FetchUserPustNotificationResponseModel(
    val flag: Int,
    val pushes: List<PushNotification>,
    val total: Int
) : BaseResponseModel()
