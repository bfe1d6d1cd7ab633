/*
 * Posts one chat message by running PostChatBlock in the view model's coroutine scope, which ties
 * the post to the view model's lifetime rather than to the caller's.
 */
package garlalia

import androidx.lifecycle.viewModelScope
import app.home.PostChatBlock
import com.example.myapplication.chat.DriverChatActivity
import kotlinx.coroutines.launch

class SendMessageAction(
    private val activity: DriverChatActivity,
    private val message: String,
) {
    fun run() {
        val viewModel = activity.viewModel.value
        val msg = message
        viewModel.viewModelScope.launch {
            PostChatBlock(
                vm = viewModel,
                msg = msg
            ).run()
        }
    }
}
