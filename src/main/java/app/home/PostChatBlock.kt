/*
 * Sends a chat message for the last ride. It sets refreshing, builds a request from the auth
 * token, the engagement id and the text, and enqueues it with ChatCallback kind 1. That callback
 * calls stopLoading on a response and sets an error on failure.
 */
package app.home

import app.helpers.AppConstants
import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.PostChatRequestModel
import ej.ErrorLogger

// The form SendMessageAction calls.
class PostChatBlock(private val vm: ChatViewModel, private val msg: String) { fun run() = postChatBlock(vm, msg) }

private fun postChatBlock(viewModel: ChatViewModel, message: String) {
    val _state = viewModel.state
    try {

        _state.value = _state.value.copy(refreshing = true)
        val token = NotificationHelper.getPreferences().getAuthToken()
        // With no last ride there is no ride to post to, so nothing is sent.
        val engagementId = AppConstants.lastRide?.engagement_id?.toString()
        if (engagementId == null) {
            // Unlike the history fetch, a missing ride here is reported through errorMessage
            // rather than only clearing the flag.
            _state.value = _state.value.copy(refreshing = false, errorMessage = "Error: no active ride")
            return
        }
        val model = PostChatRequestModel(
            access_token = token,
            engagement_id = engagementId,
            message = message
        )
        // enqueue returns at once, so refreshing stays set until the callback runs.
        viewModel.chatApi.postChat(model).enqueue(ChatCallback(viewModel, 1))
    } catch (e: Exception) {
        _state.value = _state.value.copy(refreshing = false, errorMessage = "Error: ${e.message}")
        ErrorLogger.log(e, StringBuilder("Unexpected error: "), "HomeViewModel")
    }
}
