/*
 * Starts a fetch of the chat history for the last ride. It sets refreshing, builds a request from
 * the stored auth token and the ride's engagement id, and enqueues it with ChatCallback kind 0,
 * which later clears the flag.
 */
package app.home

import app.helpers.AppConstants
import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.FetchChatHistoryRequestModel
import ej.ErrorLogger

fun fetchChatHistoryBlock(viewModel: ChatViewModel) {
    val _state = viewModel.state
    try {

        _state.value = _state.value.copy(refreshing = true)
        val token = NotificationHelper.getPreferences().getAuthToken()
        // With no last ride there is no id to send, so the request is skipped and the flag
        // cleared.
        val engagementId = AppConstants.lastRide?.engagement_id?.toString() ?: run {
            _state.value = _state.value.copy(refreshing = false)
            return
        }
        val model = FetchChatHistoryRequestModel(
            token = token,
            engagementId = engagementId,
        )
        // enqueue returns at once, so refreshing stays true until ChatCallback runs.
        viewModel.chatApi.fetchChat(model).enqueue(ChatCallback(viewModel, 0))
    } catch (e: Exception) {
        // Anything thrown while building or enqueueing the request clears refreshing and is
        // logged.
        _state.value = _state.value.copy(refreshing = false, errorMessage = "Error: ${e.message}")
        ErrorLogger.log(e, StringBuilder("Unexpected error: "), "HomeViewModel")
    }
}
