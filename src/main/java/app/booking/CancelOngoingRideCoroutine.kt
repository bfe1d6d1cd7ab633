/*
 * Cancels the ride in progress, sending the session id of the last ride request along with the
 * reason and free-text note chosen in the UI state. The class is also a suspend function type over
 * CoroutineScope, so it can be passed straight to a builder such as launch, and that form
 * delegates to the no-argument invoke. The reply goes to BookRideCallback with 1; exceptions clear
 * loading, set a message and are reported.
 */
package app.booking

import logging.ErrorLogger
import com.example.myapplication.zNetwork.models.authRequestModel.CancelOngoingRideRequestModel
import animation.ErrorMessages
import app.helpers.NotificationHelper
import crash.CrashReporter

class CancelOngoingRideCoroutine(
    private val viewModel: BookRideViewModel,
    continuation: kotlin.coroutines.Continuation<Unit>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val sync = NotificationHelper.getPreferences().getToken()
            // With no ride request response, this becomes the text "null".
            val sessionId =
                viewModel._uiState.value.requestRideResponseModel?.sessionId.toString()
            val reason = viewModel._uiState.value.selectedReason
            val note = viewModel._uiState.value.additionalReason

            val request =
                CancelOngoingRideRequestModel(sync, sessionId, reason, note)

            // CancelRideRequestCoroutine passes 2 to the same callback type, so keep the two
            // numbers apart.
            viewModel.tipRepository.cancelOngoingRequestRide(request, BookRideCallback(viewModel, 1))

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
