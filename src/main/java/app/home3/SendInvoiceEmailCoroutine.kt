/*
 * Requests an invoice email for the current ride and keeps the home view model's state in step. It
 * first marks the state as refreshing, then builds a request from the stored token and
 * AppConstants.rideId, and enqueues it. The response goes to a RideSummaryCallback holding the
 * view model and the caller's callback. The catch only sees exceptions thrown while building or
 * enqueueing.
 */
package app.home3

import android.util.Log
import app.helpers.AppConstants
import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.GetRideSummaryRequestModel

class SendInvoiceEmailCoroutine(
    private val viewModel: HomeViewModel,
    private val callback: (String) -> Unit
) {
    suspend operator fun invoke() {
        try {
            viewModel.state.value = viewModel.state.value.copy(refreshing = true)
            val request = GetRideSummaryRequestModel(
                NotificationHelper.getPreferences().getToken(),
                AppConstants.rideId.toString()
            )
            viewModel.apiServiceHolder.apiService.sendEmailInvoice(request)
                .enqueue(RideSummaryCallback(viewModel, callback))
        } catch (e: Exception) {
            // Clearing refreshing here stops the screen from staying in its loading state, and the
            // exception message becomes the shown error.
            viewModel.state.value = viewModel.state.value.copy(
                refreshing = false,
                errorMessage = "Error: ${e.message}"
            )
            Log.e("HomeViewModel", "Unexpected error: ${e.message}")
        }
    }
}
