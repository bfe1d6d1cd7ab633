/*
 * Builds a pass purchase request from the chosen offer, coupon, payment method and stored auth
 * token. It hands the request to walletApi with a PurchasePassCallback of type 0, which matches
 * the WalletViewModel parameter.
 */
package app.wallet

import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.PurchasePassRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.OffersModel
import ej.ErrorLogger

suspend fun purchasePassCoroutine(
    offerItem: OffersModel,
    coupon: String,
    selectedPaymentId: String,
    viewModel: WalletViewModel,
    onSuccess: (String) -> Unit,
    onFailure: (String) -> Unit
) {
    try {
        val accessToken = NotificationHelper.getPreferences().getAuthToken()
        val passId = offerItem.id.toString()
        // Any coupon containing the text "null" is sent as null, so "null" becomes null while
        // "SAVE10" is kept.
        val promoCode = coupon.takeIf { !it.contains("null") }

        val requestModel = PurchasePassRequestModel(
            card_id = promoCode,
            pass_id = passId,
            payment_method = selectedPaymentId,
            access_token = accessToken
        )

        viewModel.walletApi.observePurchasePass(
            requestModel,
            PurchasePassCallback(viewModel, onSuccess, onFailure, 0)
        )

    } catch (error: Exception) {
        // Only exceptions thrown while building or sending the request land here. Refreshing is
        // left as it was, and only errorMessage is set.
        viewModel.uiState.k(
            viewModel.uiState.value.copy(
                errorMessage = "Error: ${error.localizedMessage}"
            )
        )
        ErrorLogger.logError(error, StringBuilder("Unexpected error: "), "HomeViewModel")
    }
}
