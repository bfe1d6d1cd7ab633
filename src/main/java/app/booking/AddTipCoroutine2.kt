/*
 * Sends a tip for the last ride to the server, then applies a fare value through the view model
 * once the call settles. The top-level function builds an AddTipCoroutine2 and invokes it at once.
 * invoke reads the token from preferences and the engagement id from the UI state, builds the
 * request and hands a LoadCallback to the repository. If anything throws first, the catch applies
 * the value directly.
 */
package app.booking

import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.AddTipInRideRequestModel
import logging.ErrorLogger

/** The function form submitFeedbackCoroutine calls: the tip, then (LoadCallback) the rating. */
suspend fun addTipCoroutine2(viewModel: SetDestinationViewModel2, tipAmount: Double, rating: Float, feedback: String) =
    AddTipCoroutine2(viewModel, tipAmount, rating, feedback)()

class AddTipCoroutine2(
    private val viewModel: SetDestinationViewModel2,
    private val tipAmount: Double,
    private val fallback: Float,
    private val rideTag: String
) {
    suspend operator fun invoke() {
        try {
            val sync = NotificationHelper.getPreferences().getToken()
            // With no last ride, the safe call gives null and toString sends the text "null" as
            // the id.
            val engagementId =
                viewModel._uiState.value.lastRide?.engagement_id.toString()

            val tip = tipAmount.toString()

            val request =
                AddTipInRideRequestModel(sync, engagementId, tip)

            // applyFare is not called here; LoadCallback calls it later from the response or
            // failure.
            viewModel.tipRepository.addTipInRide(request, LoadCallback(viewModel, fallback, rideTag))
        } catch (e: Exception) {
            // Applying the value here as well means the fare is still applied when building or
            // sending the request throws.
            viewModel.applyFare(fallback)
            ErrorLogger.logError(e, StringBuilder("Unexpected error: "), "SetDestinationViewModel")
        }
    }
}
