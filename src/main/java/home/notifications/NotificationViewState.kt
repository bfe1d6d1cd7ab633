package home.notifications

import app.notifications.NotificationItemModel
import com.example.myapplication.zNetwork.models.authResponseModel.UserData

/**
 * PushNotificationsCallback appends each page to a copy of notificationList.
 */
data class NotificationViewState(
    val refreshing: Boolean = false,
    val userData: UserData = UserData(),
    val errorMessage: String? = null,
    val notificationList: List<NotificationItemModel> = arrayListOf(),
    val totalItems: Int = 0
)
