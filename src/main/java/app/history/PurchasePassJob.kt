/*
 * Buys the pass for the given offer with the chosen payment method and source card, using the
 * saved access token. It hands a PurchasePassCallback, built from the view model, both result
 * callbacks and 1, to the call's g method. Exceptions raised while building or dispatching set the
 * error message and are logged.
 */
package app.history

import animation.ErrorMessages
import app.helpers.NotificationHelper
import app.wallet.PurchasePassCallback
import com.example.myapplication.zNetwork.models.authRequestModel.PurchasePassRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.OffersModel
import logging.ErrorLogger

class PurchasePassJob(
    private val offer: OffersModel,
    private val sourceId: String,
    private val payMode: String,
    private val viewModel: WalletViewModel,
    private val onSuccess: (Any) -> Unit,
    private val onError: (Any) -> Unit
) {

    suspend fun execute() {
        try {
            val request = PurchasePassRequestModel(
                access_token = NotificationHelper.getPreferences().getToken(),
                pass_id = offer.id.toString(),
                card_id = if(sourceId.contains("null"))null else sourceId,
                payment_method = payMode
            )
            viewModel.repository.apiService.purchasePass(request).g(
                PurchasePassCallback(viewModel, onSuccess, onError, 1)
            )
        } catch (e: Exception) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                errorMessage = ErrorMessages.buildMessage(e, StringBuilder("Error: ")),
            )
            ErrorLogger.log(e, StringBuilder("Unexpected error: "), "HomeViewModel")
        }
    }
}
