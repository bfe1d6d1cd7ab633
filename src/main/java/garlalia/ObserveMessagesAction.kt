/*
 * Collects the chat view model's messages flow into a MessageCollector built with kind 1; run
 * suspends for as long as the collection lasts.
 */
package garlalia

import chatflow.MessageCollector
import com.example.myapplication.chat.DriverChatActivity

class ObserveMessagesAction(
    private val activity: DriverChatActivity,
) {
    suspend fun run() {
        activity.viewModel.value.messages.collect(
            MessageCollector(activity, 1)
        )
    }
}
