/*
 * Builds the booking screen's list of payment methods from the wallet response. Cards under the
 * "vistamoney_cards" payment mode come first, and the first card also becomes the selected method.
 * A cash entry and an add-card entry follow. A non-successful response only sets errorMessage,
 * while a transport failure also clears isLoading.
 */
package app.booking

import app.models.PaymentMethodModel
import app.payment.CardBrands
import com.example.myapplication.zNetwork.models.authResponseModel.FetchWalletBalanceResponseModel
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletCallback(
    private val viewModel: SetDestinationViewModel,
    private val selectedPayment: Ref.ObjectRef<PaymentMethodModel>
) : Callback<FetchWalletBalanceResponseModel> {
    override fun onResponse(call: Call<FetchWalletBalanceResponseModel>, response: Response<FetchWalletBalanceResponseModel>) {
        if (response.isSuccessful) {
            val list = ArrayList<PaymentMethodModel>()
            val body = response.body()
            val payModes = body?.payment_mode_config_data
            if (payModes != null) {
                for (mode in payModes) {
                    // Modes with any other name, or with null cards_data, add nothing to the list.
                    if ("vistamoney_cards" == mode.name && mode.cards_data != null) {
                        for (card in mode.cards_data) {
                            val m = PaymentMethodModel(
                                card.brand,
                                "*****" + card.last_4,
                                CardBrands.fromName(card.brand).key,
                                "23",
                                card.id.toString()
                            )
                            list.add(m)
                            // Only the first card replaces the shared holder. With no cards, the
                            // selection stays the cash entry LoadWalletCoroutine put there, whose
                            // icon key is "add_card" rather than the "cash" key used below.
                            if (list.size == 1) {
                                selectedPayment.element = m
                            }
                        }
                    }
                }
            }
            // These two entries are appended on every successful response, after any cards, even
            // when the body is null.
            list.add(PaymentMethodModel("Cash Payment", "Cash Payment", "cash", "1", null))
            list.add(PaymentMethodModel("Cash Payment", "", "add_card", "-1", null))
            viewModel.uiState.value = viewModel.uiState.value.copy(
                availablePaymentMethods = list,
                selectedPaymentMethod = selectedPayment.element
            )
        } else {
            // isLoading is not touched here, unlike in onFailure.
            viewModel.uiState.value = viewModel.uiState.value.copy(errorMessage = "Error: ${response.message()}")
        }
    }

    override fun onFailure(call: Call<FetchWalletBalanceResponseModel>, t: Throwable) {
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, errorMessage = "Error: ${t.message}")
    }
}
