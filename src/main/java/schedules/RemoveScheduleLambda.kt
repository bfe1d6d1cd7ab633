/*
 * Asks the server to remove one scheduled ride by id and marks the state as refreshing first. The
 * reply goes to RemoveScheduleCallback, which sends rejections to onError. An exception while
 * building or enqueuing the call clears refreshing, sets an error message and is logged.
 */
package schedules

import animation.ErrorMessages
import app.helpers.NotificationHelper
import app.logging.ErrorLogger
import com.example.myapplication.zNetwork.models.authRequestModel.RemoveScheduleRideRequestModel

internal fun removeScheduleLambda(viewModel: HomeViewModel, scheduleId: String, onError: (String) -> Unit) {
    try {
        viewModel.state.value = viewModel.state.value.copy(refreshing = true)
        val request = RemoveScheduleRideRequestModel(
            NotificationHelper.getPreferences().getToken(),
            scheduleId
        )
        viewModel.apiHolder.apiService.removeScheduleRide(request).enqueue(RemoveScheduleCallback(viewModel, onError))
    } catch (e: Exception) {
        viewModel.state.value = viewModel.state.value.copy(
            refreshing = false,
            errorMessage = ErrorMessages.getErrorMessage(e, StringBuilder("Error: "))
        )
        ErrorLogger.logError(e, StringBuilder("Unexpected error: "), "HomeViewModel")
    }
}
