/*
 * Starts loading scheduled rides for the home view model. It marks the state as refreshing, builds
 * a request from the stored token and enqueues the call with a MultiCallback built from the view
 * model.
 */
package schedules

import animation.ErrorMessages
import app.helpers.NotificationHelper
import app.dispatch.MultiCallback
import app.logging.ErrorLogger
import com.example.myapplication.zNetwork.models.authRequestModel.GetScheduleRideRequestModel

internal fun fetchSchedulesLambda(viewModel: HomeViewModel) {
    try {
        viewModel.state.value = viewModel.state.value.copy(refreshing = true)
        val request =
            GetScheduleRideRequestModel(
                "1",
                NotificationHelper.getPreferences().getToken()
            )
        viewModel.apiHolder.apiService.getScheduledRide(request).enqueue(
            MultiCallback(viewModel, 5)
        )
    } catch (e: Exception) {
        // Refreshing was already turned on before the failure, so it is reset here or the state
        // would stay refreshing.
        viewModel.state.value = viewModel.state.value.copy(
            refreshing = false,
            errorMessage = ErrorMessages.getErrorMessage(e, StringBuilder("Error: "))
        )
        ErrorLogger.logError(e, StringBuilder("Unexpected error: "), "HomeViewModel")
    }
}
