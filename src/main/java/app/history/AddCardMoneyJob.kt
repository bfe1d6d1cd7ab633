/*
 * Sends an add-card-money request with the saved access token and hands the reply to a
 * MultiCallback built from 5, the view model and the caller's callback.
 */
package app.history

import animation.ErrorMessages
import booking.MultiCallback
import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.GenericRequestModel
import logging.ErrorLogger

class AddCardMoneyJob(
    private val viewModel: WalletViewModel,
    private val callback: (Any) -> Unit
) {

    suspend fun execute() {
        try {
            val addCardNumberRequest = GenericRequestModel(NotificationHelper.getPreferences().getToken())
            viewModel.repository.apiService.addCardMoney(addCardNumberRequest).enqueue(
                MultiCallback(5, viewModel, callback)
            )
        } catch (e: Exception) {
            // Only exceptions thrown while building or enqueueing the request land here, and
            // refreshing keeps whatever value it already had.
            viewModel.uiState.value = viewModel.uiState.value.copy(
                errorMessage = ErrorMessages.buildMessage(e, StringBuilder("Error: ")),
            )
            ErrorLogger.log(e, StringBuilder("Unexpected error: "), "HomeViewModel")
        }
    }
}
