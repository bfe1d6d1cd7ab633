/*
 * Fetches the next page of push notifications. It sets refreshing and passes the repository a
 * request plus a PushNotificationsCallback, which clears refreshing when the response arrives. If
 * an exception is thrown while the request is built or sent, refreshing is cleared, errorMessage
 * is set and the error is logged.
 */
package home.notifications

import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.FetchUserAddressRequestModel
import logging.ErrorLogger

class FetchPushNotificationsCoroutine(val viewModel: HomeViewModel) {

    fun run() {
        try {
            viewModel._uiState.value = viewModel._uiState.value.copy(refreshing = true)
            // The offset is the number of items already loaded, so with 20 items the request asks
            // from offset "20".
            val requestBody = FetchUserAddressRequestModel(
                synctoken = NotificationHelper.getPreferences().getSyncHelper(),
                uid = "YOUR_UID",
                offset = "${viewModel._uiState.value.notificationList.size}"
            ).also {
                viewModel.repository.fetchUserPushNotifications(it, PushNotificationsCallback(viewModel))
            }
        } catch (e: Exception) {
            viewModel._uiState.value = viewModel._uiState.value.copy(
                refreshing = false,
                errorMessage = "Error: ${e.message}"
            )
            ErrorLogger.log(e, StringBuilder("Unexpected error: "), "HomeViewModel")
        }
    }

}
