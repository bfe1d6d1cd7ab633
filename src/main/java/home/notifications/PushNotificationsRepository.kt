/*
 * Sends the notifications request asynchronously through the API service obtained when the
 * repository is made; the answer or the failure goes to the given callback.
 */
package home.notifications

import com.example.myapplication.zNetwork.models.authRequestModel.FetchUserAddressRequestModel
import http.Callback

/**
 * Fetches the pushes sent to the user (POST /fetch_pushes_for_user).
 */
class PushNotificationsRepository {
    private val apiService = com.example.myapplication.zNetwork.RetrofitClient.getOrCreateApiService()

    fun fetchUserPushNotifications(request: FetchUserAddressRequestModel, callback: Callback) {
        apiService.fetchUserPushNotifications(request).enqueue(callback)
    }
}
