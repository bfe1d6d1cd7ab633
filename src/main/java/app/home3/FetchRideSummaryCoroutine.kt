package app.home3

import animation.ErrorMessages
import app.dispatch.MultiCallback
import app.helpers.AppConstants
import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.GetRideSummaryRequestModel
import logging.ErrorLogger

/** Marks the ride detail state as refreshing and requests the ride summary for the logged-in user and the current ride. Errors are stored in the state and logged. */
fun fetchRideSummary(viewModel: HomeViewModel) {
    // Only exceptions thrown while building or enqueueing the request are caught here; network
    // failures arrive through the callback.
    try {
        viewModel.rideDetailState.value = viewModel.rideDetailState.value.copy(refreshing = true)
        NotificationHelper.getPreferences().getToken().let { userId ->
            GetRideSummaryRequestModel(userId, AppConstants.rideId.toString())
                .let { viewModel.apiServiceHolder.apiService.getRideSummary(it) }
                .enqueue(MultiCallback(viewModel, 4))
        }
    } catch (e: Exception) {
        // Clears refreshing so a synchronous failure does not leave the state stuck loading.
        viewModel.rideDetailState.value = viewModel.rideDetailState.value.copy(
            refreshing = false,
            errorMessage = ErrorMessages.build(e, StringBuilder("Error: "))
        )
        ErrorLogger.log(e, StringBuilder("Unexpected error: "), "HomeViewModel")
    }
}
