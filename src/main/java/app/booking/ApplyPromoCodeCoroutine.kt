/*
 * Submits a promo code for the signed-in user, marking the UI as loading first. Handling of the
 * result lies with PromoCodeCallback, which gets the view model and both caller callbacks. If
 * anything throws before the hand-off, loading is cleared, an error message is built, and the
 * exception goes to both the crash reporter and the error log.
 */
package app.booking

import animation.ErrorMessages
import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.AddPromoCodeRequestModel
import crash.CrashReporter
import logging.ErrorLogger

class ApplyPromoCodeCoroutine(
    private val viewModel: BookRideViewModel,
    private val promoCode: String,
    private val onSuccess: (Any?) -> Unit,
    private val onError: () -> Unit
) {
    suspend operator fun invoke() {
        try {
            // The message is emptied so an error from an earlier attempt does not stay on screen
            // while this one loads.
            viewModel._uiState.value =
                viewModel._uiState.value.copy(isLoading = true, errorMessage = "")

            val sync = NotificationHelper.getPreferences().getToken()

            val request =
                AddPromoCodeRequestModel(
                    code = promoCode,
                    access_token = sync,
                )

            viewModel.walletRepository.awaitApplyPromoCode(
                request,
                PromoCodeCallback(viewModel, onSuccess, onError)
            )

        } catch (e: Exception) {
            // onSuccess and onError are not called on this path; only the UI state shows the
            // failure.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLoading = false,
                errorMessage = ErrorMessages.buildMessage(e, StringBuilder("Error: "))
            )
            CrashReporter.getInstance().report(e)
            ErrorLogger.logError(e, StringBuilder("Unexpected error: "), "BookRideViewModel")
        }

    }
}
