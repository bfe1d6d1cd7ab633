/*
 * Runnable that takes the chat_message value from messageJson (empty if absent) and hands it, with
 * the title and an ActionResponse, to schedule. Exceptions from schedule are ignored, so the
 * shared settings counter is still incremented.
 */
package app.chat.notify

import android.app.Activity
import app.ui.common.AppUtils
import com.example.myapplication.service.RydeFirebaseMessagingService
import nm.b_2

class ChatNotificationTask(
    val activity: Activity,
    val title: String,
    val messageJson: b_2,
    val jObj: b_2,
    val service: RydeFirebaseMessagingService,
): Runnable
{
    override fun run() {
        // Show the chat message as an in-app banner
        var message = ""
        message = messageJson.r("chat_message", "")
        val ca = ActionResponse(
            service, activity
        )
        try {
            schedule(activity, title, message, ca)
        } catch (ignored: Exception) {
        }
        AppUtils.sharedSettings?.incrementCounter()
    }
}
