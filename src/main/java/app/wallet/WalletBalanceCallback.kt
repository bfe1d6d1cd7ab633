/*
 * Turns a wallet balance reply into the screen's payment methods, offer items and balance, and
 * writes them into uiState in one copy. Cards come only from payment config items named
 * "vistamoney_cards", and passes become offer items. A cash entry is added last on every
 * successful reply. A failed reply or a thrown error only clears refreshing and sets errorMessage.
 */
package app.wallet

import app.credits.AddCreditsModel
import app.launch.AppBootstrap
import app.models.PaymentMethodModel
import com.example.myapplication.zNetwork.models.authResponseModel.FetchWalletBalanceResponseModel
import pm.h_2
import pm.k_2
import pm.t0_2
import kotlin.math.roundToInt

class  WalletBalanceCallback(
    private val viewModel: WalletViewModel,
) : k_2<FetchWalletBalanceResponseModel> {

    override fun a(call: h_2<FetchWalletBalanceResponseModel>, response: t0_2<FetchWalletBalanceResponseModel>) {
        if (response.a.g()) {
            // Each reply builds new lists that replace the previous ones in uiState, so repeated
            // loads do not pile up duplicate entries.
            val availableMethods = mutableListOf<PaymentMethodModel>()
            val offerItems = mutableListOf<AddCreditsModel>()
            val responseModel = response.b as FetchWalletBalanceResponseModel?
            if (responseModel?.payment_mode_config_data != null) {
                responseModel.payment_mode_config_data?.forEach { paymentModeConfig ->
                    if ("vistamoney_cards" == paymentModeConfig.name) {
                        paymentModeConfig.cards_data?.forEach { card ->
                            val brandIconUrl = AppBootstrap.fromValue(card.brand).mode
                            // Only the card's last digits are shown, so last_4 "1234" gives the
                            // description "*****1234".
                            val method = PaymentMethodModel(
                                title = card.brand,
                                description = "*****${card.last_4}",
                                type = brandIconUrl,
                                id = card.id.toString(),
                                cardId = null
                            )
                            availableMethods.add(method)
                        }
                    }
                }
                // Passes are read only inside the payment config null check, so a reply without
                // payment_mode_config_data yields no offer items even if it has passes.
                responseModel.passes?.forEach { passesItem ->
                    val desc = if (passesItem.bonus > 0) "Get ${passesItem.bonus} QAR Bonus Free " else null
                    val item = AddCreditsModel(
                        title = passesItem.name,
                        fare = passesItem.value.toString(),
                        subtitle = desc,
                        colorRes = passesItem.color,
                        pass = passesItem
                    )
                    offerItems.add(item)
                }
            }

            // The cash option with id "-1" is appended even when no cards were found, so the list
            // is never empty after a successful reply.
            availableMethods.add(
                PaymentMethodModel(
                    title = "Cash Payment",
                    description = "",
                    type = "add_card",
                    id = "-1",
                    cardId = null
                )
            )

            // The balance is rounded to a whole number, so 12.5 shows as "13" and 12.4 as "12". A
            // missing balance or body gives an empty string, and errorMessage keeps its earlier
            // value.
            viewModel.uiState.k(
                viewModel.uiState.value.copy(
                    refreshing = false,
                    availablePaymentMethods = availableMethods,
                    offerItems = offerItems,
                    currentBalance = responseModel?.jugnoo_balance?.roundToInt()?.toString() ?: ""
                )
            )
        } else {
            viewModel.uiState.k(
                viewModel.uiState.value.copy(
                    refreshing = false,
                    errorMessage = "Error: ${response.a.E}"
                )
            )
        }
    }

    override fun g(call: h_2<FetchWalletBalanceResponseModel>, t: Throwable) {
        // Show the error
        viewModel.uiState.k(
            viewModel.uiState.value.copy(
                refreshing = false,
                errorMessage = "Error: ${t.localizedMessage}"
            )
        )
    }
}
