package app.chat.notify

import android.app.Activity
import android.content.Intent
import android.view.View
import com.example.myapplication.chat.DriverChatActivity
import com.example.myapplication.service.RydeFirebaseMessagingService

/**
 * The chat banner's action: opens the chat with the driver over the activity it was shown on.
 */
class ActionResponse(
    val service: RydeFirebaseMessagingService,
    val activity: Activity,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.startActivity(Intent(activity, DriverChatActivity::class.java))
    }
}
