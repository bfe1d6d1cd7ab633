/*
 * Requests the user's addresses with the stored auth token and sends the response to
 * ApiResponseCallback with kind 1, which fills the saved and recent lists.
 */
package app.home.viewmodel

import android.util.Log
import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.FetchUserAddressRequestModel

suspend fun fetchUserAddress(viewModel: HomeViewModel) {
    try {
        val model: FetchUserAddressRequestModel =
            FetchUserAddressRequestModel(NotificationHelper.getPreferences().getAuthToken(), "YOUR_CLIENT_ID")

        viewModel.remoteDataSource.fetchUserAddress(model, ApiResponseCallback(viewModel, 1))
    } catch (e: Exception) {
        // The catch covers only what this function throws itself, and it ends the refresh as well
        // as showing the message.
        viewModel.viewState.value =
            viewModel.viewState.value.copy(refreshing = false, errorMessage = "Error: " + e.message)
        Log.e("HomeViewModel", "Unexpected error: " + e.message)
    }
}
