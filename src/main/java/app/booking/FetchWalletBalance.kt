/*
 * Starts a wallet-balance lookup. It turns on loading in the view model's uiState, builds a
 * request from the stored token and the last known coordinates, and passes it to
 * locationRepository.observeUserCurrentState with a MultiCallback that carries onResult.
 */
package app.booking

import android.util.Log
import app.helpers.NotificationHelper
import app.location.LocationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.FetchWalletBalanceRequestModel
import pf.d_2

internal class FetchWalletBalance(
    private val viewModel: SetDestinationViewModel,
    private val onResult: () -> Unit
) {
    suspend fun execute() {
        try {
            viewModel.uiState.value = viewModel.uiState.value.copy(loading = true)
            // When LocationHelper has no last location, latitude and longitude are sent as the
            // string "null".
            val requestModel = FetchWalletBalanceRequestModel(
                NotificationHelper.getPreferences().getToken(),
                LocationHelper.lastLocation?.latitude.toString(),
                "0",
                "YOUR_ADMIN_ID",
                LocationHelper.lastLocation?.longitude.toString(),
            )
            viewModel.locationRepository.observeUserCurrentState(
                model = requestModel,
                callback = MultiCallback(viewModel,  onResult, 1)
            )
        } catch (e: Exception) {
            // An exception while building or sending the request clears loading and stores its
            // message as the error.
            viewModel.uiState.value = viewModel.uiState.value.copy(loading = false, error = "Error: ${e.message}")
            d_2.a().b(e)
            Log.e("HomeViewModel", "Unexpected error: ${e.message}")
        }
    }
}
