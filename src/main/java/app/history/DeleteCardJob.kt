/*
 * Asks the server to delete one saved card by its id, using the saved access token, and enqueues
 * the call with a MultiCallback built from the view model and 6. Exceptions raised while building
 * or enqueueing are shown through the view model's error message and logged.
 */
package app.history

import animation.ErrorMessages
import app.dispatch.MultiCallback
import app.helpers.NotificationHelper
import app.models.PaymentMethodModel
import com.example.myapplication.zNetwork.models.authRequestModel.DeleteCardRequestModel
import logging.ErrorLogger

class DeleteCardJob(
    private val card: PaymentMethodModel,
    private val viewModel: WalletViewModel
) {

    suspend fun execute() {
        try {
            val request = DeleteCardRequestModel(
                access_token = NotificationHelper.getPreferences().getToken(),
                delete_all = "1",
                card_id = card.id.toString(),
                card_type = "card"
            )
            viewModel.repository.apiService.deleteCard(request)
                .enqueue(MultiCallback(viewModel, 6))
        } catch (e: Exception) {
            // Only errorMessage is replaced; the card list and every other field stay as they
            // were.
            viewModel.uiState.value = viewModel.uiState.value.copy(
                errorMessage = ErrorMessages.buildMessage(e, StringBuilder("Error: ")),
            )
            ErrorLogger.log(e, StringBuilder("Unexpected error: "), "HomeViewModel")
        }
    }
}
