/*
 * Carries one push notification's texts, image, timing strings, id and two separately named
 * deep-index integers as immutable values.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

data class PushNotification(
    val notification_id: Int,
    val timeTillDisplay: String,
    val timeToDisplay: String,
    val title: String,
    val image: String,
    val message: String,
    val timePushArrived: String,
    val deepIndex: Int,
    val deepindex: Int
)
