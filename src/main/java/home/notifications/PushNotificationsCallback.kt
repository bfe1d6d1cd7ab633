/*
 * Turns a push-notification response into list items and merges them into the view model's UI
 * state. onResponse maps each push to a NotificationItemModel, appends the new items after those
 * already loaded and clears refreshing. onFailure only clears refreshing and sets errorMessage,
 * leaving the list unchanged.
 */
package home.notifications

import app.notifications.NotificationItemModel
import com.example.myapplication.zNetwork.models.authResponseModel.FetchUserPustNotificationResponseModel
import http.ApiCall
import http.ApiResponse
import http.Callback

class PushNotificationsCallback(val viewModel: HomeViewModel) : Callback {
    override fun onResponse(call: ApiCall, response: ApiResponse) {
        var updatedList: MutableList<NotificationItemModel> = mutableListOf()
        var totalItems = 0
        // A body of any other type makes the cast below throw ClassCastException. A null body or
        // null pushes adds nothing and leaves totalItems at 0.
        response.body?.let { responseBody ->
            responseBody as FetchUserPustNotificationResponseModel
            if(responseBody.pushes != null){
                (response.body as FetchUserPustNotificationResponseModel?)?.let { fetchedNotificationList ->
                    fetchedNotificationList.pushes?.forEach { item ->
                        val parts = item.timePushArrived.split("T")
                        // Text before the first "T" becomes the date and text after it becomes the
                        // time. split always returns at least one element, so a value with no "T"
                        // becomes the whole date with an empty time.
                        val date = if (parts.isNotEmpty()) parts[0] else ""
                        val time = if (parts.size > 1) parts[1] else ""

                        updatedList.add(
                            NotificationItemModel(
                                title = item.title,
                                description = item.message,
                                label = item.image,
                                date = date,
                                time = time
                            )
                        )
                    }
                    totalItems = fetchedNotificationList.total
                }
            }
        }

        // Fetched notifications are appended to a copy of the ones already loaded, so the new
        // state differs from the old one whenever a page adds any.
        val notificationList = ArrayList(viewModel._uiState.value.notificationList)
        notificationList.addAll(updatedList)
        // totalItems is replaced by this response's total rather than added to.
        viewModel._uiState.value =
            viewModel._uiState.value.copy(
                refreshing = false,
                notificationList = notificationList,
                totalItems = totalItems
            )
    }

    override fun onFailure(call: ApiCall, t: Throwable) {
        viewModel._uiState.value =
            viewModel._uiState.value.copy(
                refreshing = false,
                errorMessage = "Error: ${t.message}",
            )
    }

}
