package home.notifications

import app.notifications.NotificationItemModel
import com.example.myapplication.zNetwork.models.authResponseModel.UserData

/**
 * The default list is an ArrayList because PushNotificationsCallback casts it to ArrayList before
 * appending.
 */
data class NotificationViewState(
    val refreshing: Boolean = false,
    val userData: UserData = UserData(),
    val errorMessage: String? = null,
    val notificationList: List<NotificationItemModel> = arrayListOf(),
    val totalItems: Int = 0
)
