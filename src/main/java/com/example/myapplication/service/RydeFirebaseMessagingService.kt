package com.example.myapplication.service

import android.os.Handler
import android.os.Looper
import app.chat.notify.ChatNotificationTask
import app.helpers.NotificationHelper
import app.messaging.JsonMessage
import app.ui.common.AppUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import nm.b_2
import org.json.JSONObject
import production.rydecust.customer.R

/**
 * Receives the app's push messages. The data pairs form one JSON object; its "message" pair, when
 * it holds a JSON object, is the message itself (else the pairs are). A message with
 * "chat_message" is a chat from the driver: a banner over the activity in front
 * (ChatNotificationTask), or a notification when none is. A message with a "flag" goes to the ride
 * screen's and home's listeners (AppUtils.primaryStore, secondaryStore); with no activity in front
 * its "message" text shows as a notification.
 */
class RydeFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val jObj = JSONObject(message.data as Map<*, *>)
        val messageJson = jObj.optString("message").takeIf { it.trim().startsWith("{") }?.let { JSONObject(it) } ?: jObj
        val title = messageJson.optString("title", jObj.optString("title", getString(R.string.chat_push_title)))
        val activity = AppUtils.activityHolder?.activity
        if (messageJson.has("chat_message")) {
            if (activity != null) {
                activity.runOnUiThread(ChatNotificationTask(activity, title, b_2(messageJson), b_2(jObj), this))
            } else {
                AppUtils.sharedSettings?.incrementCounter()
                NotificationHelper.showNotification(this, title, messageJson.optString("chat_message"), 1)
            }
            return
        }
        if (messageJson.has("flag")) {
            val push = JsonMessage(messageJson.toString())
            Handler(Looper.getMainLooper()).post {
                AppUtils.primaryStore?.onStateChanged(push)
                AppUtils.secondaryStore?.onStateChanged(push)
            }
        }
        val text = messageJson.optString("message")
        if (activity == null && text.isNotEmpty()) {
            NotificationHelper.showNotification(this, title, text, 1)
        }
    }
}
