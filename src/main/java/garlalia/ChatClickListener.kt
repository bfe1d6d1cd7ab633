/*
 * Handles taps on the chat screen: kind 0 closes the activity, and any other kind sends the typed
 * text and empties the input.
 */
package garlalia

import android.view.View
import com.example.myapplication.chat.DriverChatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatClickListener(
    private val activity: DriverChatActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.finish()
            else -> {
                // The text is read before the launch, so the coroutine keeps its own copy of what
                // is cleared below.
                val message = activity.binding.messageInput.text.toString()

                CoroutineScope(Dispatchers.IO).launch {
                    SendMessageAction(
                        activity = activity,
                        message = message
                    ).run()
                }

                activity.binding.messageInput.setText(null)
            }
        }
    }
}
