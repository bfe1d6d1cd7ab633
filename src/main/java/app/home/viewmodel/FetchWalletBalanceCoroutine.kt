/*
 * Builds a wallet balance request from the stored auth token and the last known location, then
 * passes it to remoteDataSource.observeWalletBalance. The one-argument form sends the response to
 * ApiResponseCallback with kind 0, which updates the stored user data and the view state. The
 * two-argument form passes onBalanceUpdated to a MultiCallback instead.
 */
package app.home.viewmodel

import android.util.Log
import app.booking.MultiCallback
import app.helpers.NotificationHelper
import app.location.LocationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.FetchWalletBalanceRequestModel

suspend fun fetchWalletBalance(viewModel: HomeViewModel) {
    try {
        val token = NotificationHelper.getPreferences().getAuthToken()
        // With no last location, the safe call yields null and toString turns both coordinates
        // into the text "null" rather than throwing.
        val longitude: String = LocationHelper.lastLocation?.longitude.toString()
        val latitude: String = LocationHelper.lastLocation?.latitude.toString()
        // The constructor takes latitude before longitude; keep this positional order when
        // editing.
        val model: FetchWalletBalanceRequestModel =
            FetchWalletBalanceRequestModel(
                token,
                latitude,
                "0",
                "YOUR_CLIENT_ID",
                longitude
            )

        viewModel.remoteDataSource.observeWalletBalance(model, ApiResponseCallback(viewModel, 0))
    } catch (e: Exception) {
        // Errors here only set the message; refreshing is not touched.
        viewModel.viewState.value = viewModel.viewState.value.copy(errorMessage = "Error: " + e.message)
        Log.e("HomeViewModel", "Unexpected error: " + e.message)
    }
}

suspend fun fetchWalletBalance(viewModel: HomeViewModel, onBalanceUpdated: Function1<*, *>) {
    try {
        val token = NotificationHelper.getPreferences().getAuthToken()
        val longitude: String = LocationHelper.lastLocation?.longitude.toString()
        val latitude: String = LocationHelper.lastLocation?.latitude.toString()
        val model: FetchWalletBalanceRequestModel =
            FetchWalletBalanceRequestModel(
                token,
                latitude,
                "0",
                "YOUR_CLIENT_ID",
                longitude
            )

        viewModel.remoteDataSource.observeWalletBalance(model, MultiCallback(4, viewModel, onBalanceUpdated))
    } catch (e: Exception) {
        viewModel.viewState.value = viewModel.viewState.value.copy(errorMessage = "Error: " + e.message)
        Log.e("HomeViewModel", "Unexpected error: " + e.message)
    }
}
