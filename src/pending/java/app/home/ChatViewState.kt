package app.home

import com.example.myapplication.zNetwork.models.authResponseModel.LastRide
import com.example.myapplication.zNetwork.models.authResponseModel.UserData

/**
 * Copies from copy() share the same list instances, so mutating messagesList or suggestionList
 * changes every copy.
 */
data class ChatViewState(
    val refreshing: Boolean = false,
    val userData: UserData = UserData(),
    val errorMessage: String? = null,
    val messagesList: MutableList<Any> = mutableListOf(),
    val suggestionList: MutableList<Any> = mutableListOf(),
    val totalItems: Int = 0,
    val currentRide: LastRide? = null,
)
