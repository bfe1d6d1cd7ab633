/*
 * Sends an account-deletion request with the last known location, the reason and the stored token.
 * On a non-null reply, ApiCallback kind 2 sets the autos deletion flag to 1.
 */
package app.home2

import android.util.Log
import app.location.LocationHelper
import app.prefs.PrefsManager
import com.example.myapplication.zNetwork.models.authRequestModel.RequestDeleteAccountRequestModel

fun requestDeleteAccount(viewModel: HomeViewModel, deleteReason: String) {
    // Uses the same request model as removeDeleteAccount; only the API method and the callback
    // kind differ.
    try {
        // Set refreshing UI state
        viewModel.uiState.value = viewModel.uiState.value.copy(refreshing = true)

        // Create request model
        val requestModel = RequestDeleteAccountRequestModel(
            latitude = LocationHelper.lastLocation?.latitude.toString(),
            longitude = LocationHelper.lastLocation?.longitude.toString(),
            reason = deleteReason,
            accessToken = PrefsManager.getInstance().token
        )

        // Execute API request
        viewModel.walletRepository.apiService.requestDeleteAccount(requestModel)
            .enqueue(ApiCallback(viewModel, 2))

    } catch (e: Exception) {
        // Clears the refreshing flag set above, because no callback runs when the call was never
        // enqueued.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            refreshing = false,
            errorMessage = "Error: ${e.message}"
        )
        Log.e("HomeViewModel", "Unexpected error: ${e.message}")
    }
}
