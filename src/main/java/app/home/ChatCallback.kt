/*
 * Turns chat API results into ChatViewModel state. fetchChatHistoryBlock passes kind 0 and
 * postChatBlock passes kind 1. With kind 0 a response fills the message and suggestion lists,
 * other kinds only stop loading, and any failure clears refreshing and sets an error.
 */
package app.home

import com.example.myapplication.zNetwork.models.authResponseModel.ChatHistory
import com.example.myapplication.zNetwork.models.authResponseModel.ChatHistoryResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.ChatSuggestions
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatCallback<T>(private val viewModel: ChatViewModel, private val kind: Int) :
    Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            0 -> {
                val history: MutableList<ChatHistory> = mutableListOf()
                val suggestions: MutableList<ChatSuggestions> = mutableListOf()
                ((response.body() as ChatHistoryResponseModel?)?.chatHistory)?.let {
                    for (item in it) {
                        history.add(item)
                    }
                }
                ((response.body() as ChatHistoryResponseModel?)?.suggestions)?.let {
                    for (item in it) {
                        suggestions.add(item)
                    }
                }
                // Reverses the received order, so a history of [a, b, c] becomes a messagesList of
                // [c, b, a].
                history.reverse()
                viewModel.state.value = viewModel.state.value.copy(
                    refreshing = false,
                    messagesList = history,
                    suggestionList = suggestions
                )
            }

            else -> {
                // The response body is not read for this kind.
                viewModel.stopLoading()
            }
        }

    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {

            0 -> {
                // If t.message is null, the template renders the text as "Error: null".
                viewModel.state.value = viewModel.state.value.copy(
                    refreshing = false,
                    errorMessage = "Error: ${t.message}"
                )
            }

            else -> {
                viewModel.state.value = viewModel.state.value.copy(
                    refreshing = false,
                    errorMessage = "Error: ${t.message}"
                )
            }
        }
    }
}
