package app.home

import androidx.lifecycle.ViewModel
import app.directions.ChatApiProvider
import com.example.myapplication.zNetwork.ChatApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The chat with the driver of the last ride (AppConstants.lastRide): the user and ride shown, the
 * history and suggestions from the chat server, posting a message.
 */
class ChatViewModel : ViewModel() {
    val state = MutableStateFlow(ChatViewState())
    val refreshing = MutableStateFlow(false)
    val chatApi: ChatApiService = ChatApiProvider().api

    // What the chat screen collects (ObserveMessagesAction).
    val messages: StateFlow<ChatViewState> get() = state

    init {
        loadUserDataBlock(this)
        fetchChatHistory()
    }

    fun fetchChatHistory() = fetchChatHistoryBlock(this)

    fun stopLoading() {
        refreshing.value = false
        state.value = state.value.copy(refreshing = false)
    }
}
