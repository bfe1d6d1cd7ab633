/*
 * Holds one snapshot of the chat screen's state, with a default for every field so ChatViewState()
 * needs no arguments. Each instance gets fresh empty lists, but copy() shares the same mutable
 * lists between snapshots.
 */
package app.home

import com.example.myapplication.zNetwork.models.authResponseModel.ChatHistory
import com.example.myapplication.zNetwork.models.authResponseModel.ChatSuggestions
import com.example.myapplication.zNetwork.models.authResponseModel.LastRide
import com.example.myapplication.zNetwork.models.authResponseModel.UserData

data class ChatViewState(
    val refreshing: Boolean = false,
    val userData: UserData = UserData(),
    val errorMessage: String? = null,
    val messagesList: MutableList<ChatHistory> = mutableListOf(),
    val suggestionList: MutableList<ChatSuggestions> = mutableListOf(),
    val totalItems: Int = 0,
    val currentRide: LastRide? = null,
)
