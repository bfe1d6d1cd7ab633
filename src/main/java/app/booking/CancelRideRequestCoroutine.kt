/*
 * Cancels a ride request that is still pending, sending only the token and the session id. Unlike
 * CancelOngoingRideCoroutine it sends no reason or note, and it passes 2 to BookRideCallback. On
 * an exception it clears loading, sets a built error message and reports to both the crash
 * reporter and the error log.
 */
package app.booking

import logging.ErrorLogger
import com.example.myapplication.zNetwork.models.authRequestModel.CancelRideRequestRequestModel
import animation.ErrorMessages
import app.helpers.NotificationHelper
import crash.CrashReporter

class CancelRideRequestCoroutine(
    private val viewModel: BookRideViewModel
) {
    suspend operator fun invoke() {
        try {
            val sync = NotificationHelper.getPreferences().getToken()
            // With no ride request response, the id sent is the text "null".
            val sessionId = viewModel._uiState.value.requestRideResponseModel?.sessionId.toString()

            val request =
                CancelRideRequestRequestModel(
                    sync_helper = sync,
                    session_id = sessionId,
                )

            viewModel.tipRepository.cancelRequestRide(request, BookRideCallback(viewModel, 2))

        } catch (e: Exception) {
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLoading = false,
                errorMessage = ErrorMessages.buildMessage(e, StringBuilder("Error: "))
            )
            CrashReporter.getInstance().report(e)
            ErrorLogger.logError(e, StringBuilder("Unexpected error: "), "SetDestinationViewModel")
        }
    }
}
