/*
 * Builds the tip options and currency symbol from the stored OTP-verify response, then asks the
 * wallet repository for the user's current state at the last known location. The UI state is set
 * to loading with the new options before the network call. RideStatusCallback with kind 0 later
 * clears loading and fills in the last ride. Exceptions clear loading and show a built error
 * message.
 */
package app.booking

import animation.ErrorMessages
import app.helpers.NotificationHelper
import app.location.LocationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.FetchWalletBalanceRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.VerifyOtpResponseModel
import logging.ErrorLogger

class FetchWalletBalanceCoroutine(
    private val viewModel: SetDestinationViewModel2
) {
    suspend operator fun invoke() {
        try {

            val verifyOtpModel: VerifyOtpResponseModel? = NotificationHelper.getPreferences().getVerifyOtpResponse()

            val tipsString = verifyOtpModel?.autos?.customerTipValues

            // The trailing space separates the symbol from the amount, e.g. "€" gives "€ 10". If
            // the stored response or its autos are null, the template yields "null ".
            val currency =
                "${verifyOtpModel?.autos?.currencySymbol} "

            // Stays empty when the stored list is null, so no tip options are shown.
            val tipOptionsList = ArrayList<Any>()
            // Each amount of the login's list becomes an option, e.g. [10, 20, 50].
            tipsString?.let {
                for (amount in it) {
                    tipOptionsList.add(amount)
                }
            }

            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLoading = true,
                tipOptions = tipOptionsList,
                currencySymbol = currency
            )

            val sync = NotificationHelper.getPreferences().getToken()
            // With no last location, both coordinates are sent as the text "null".
            val longitude = LocationHelper.lastLocation?.longitude.toString()
            val latitude = LocationHelper.lastLocation?.latitude.toString()

            // Arguments are positional, with latitude second and longitude last, so keep this
            // order matched to the model's constructor.
            val request = FetchWalletBalanceRequestModel(
                sync, latitude, "0", "YOUR_CLIENT_ID", longitude
            )

            // Kind 0 selects the user-status branch of RideStatusCallback.
            viewModel.walletRepository.observeUserCurrentState(
                request, RideStatusCallback(viewModel, 0)
            )

        } catch (e: Exception) {
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLoading = false,
                errorMessage = ErrorMessages.buildMessage(e, StringBuilder("Error: "))
            )
            ErrorLogger.logError(e, StringBuilder("Unexpected error: "), "HomeViewModel")
        }
    }
}
