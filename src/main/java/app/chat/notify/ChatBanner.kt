package app.chat.notify

import android.app.Activity
import com.google.android.material.snackbar.Snackbar
import production.rydecust.customer.R

/**
 * Shows a chat push as a banner at the foot of the activity: "title: message", with the action
 * that opens the chat.
 */
fun schedule(activity: Activity, title: String, message: String, action: ActionResponse) {
    Snackbar.make(activity.findViewById<android.view.View>(android.R.id.content) ?: activity.window.decorView, "$title: $message", Snackbar.LENGTH_LONG)
        .setAction(R.string.chat_open, action)
        .show()
}
