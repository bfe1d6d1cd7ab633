/*
 * Turns the wallet-balance reply into screen state. On an HTTP success it builds the payment
 * method list and the pass offers, cuts the balance to a whole number, and writes all of them into
 * the view model's uiState in one copy. A failed status or a transport failure records an error
 * message instead. Every path sets refreshing to false, ending the refresh that loadWalletBalance
 * started.
 */
package app.history

import animation.ErrorMessages
import app.credits.AddCreditsModel
import app.launch.AppBootstrap
import app.models.PaymentMethodModel
import com.example.myapplication.zNetwork.models.authResponseModel.FetchWalletBalanceResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchWalletBalanceCallback(
    private val viewModel: WalletViewModel
) : Callback<FetchWalletBalanceResponseModel> {

    override fun onResponse(
        call: Call<FetchWalletBalanceResponseModel>,
        response: Response<FetchWalletBalanceResponseModel>
    ) {
        // The check looks only at the HTTP status, so a 2xx reply with no body still takes this
        // branch and yields just the cash entry, no offers and an empty balance.
        if (response.raw().isSuccessful) {
            val paymentMethodlist = ArrayList<PaymentMethodModel>()
            val offers = ArrayList<AddCreditsModel>()
            val res = response.body()
            // Cards and passes are only read when the payment mode config is present
            if (res?.payment_mode_config_data != null) {
                res.payment_mode_config_data.forEach { config ->
                    if ("vistamoney_cards" == config.name && config.cards_data != null) {
                        config.cards_data.map {
                            val cardName = AppBootstrap.fromValue(it.brand).mode
                            paymentMethodlist.add(
                                PaymentMethodModel(
                                    it.brand,
                                    "*****${it.last_4}",
                                    cardName,
                                    it.id.toString(),
                                    null
                                )
                            )
                        }
                    }
                }

                res.passes.map {
                    offers.add(
                        AddCreditsModel(
                            title = it.name,
                            fare = it.value.toString(),
                            subtitle = if( it.bonus > 0)"Get ${it.bonus} QAR Bonus Free " else null,
                            colorRes = it.color,
                            pass = it
                        )
                    )
                }
            }

            // The fraction is dropped, not rounded, so 12.75 becomes "12"; a missing body or
            // balance gives an empty string.
            val balance = res?.jugnoo_balance?.toBigDecimal()?.toBigInteger()?.toString() ?: ""

            viewModel.uiState.value = viewModel.uiState.value.copy(
                refreshing = false,
                availablePaymentMethods = paymentMethodlist.apply {
                    // The cash entry with id -1 is appended after any cards on every successful
                    // reply.
                    add(
                        PaymentMethodModel(
                            "Cash Payment",
                            "",
                            "add_card",
                            "-1",
                            null
                        )
                    )
                },
                offerItems = offers,
                currentBalance = balance)
        } else {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                refreshing = false,
                errorMessage = "Error: ${response.message()}",
            )
        }
    }

    override fun onFailure(call: Call<FetchWalletBalanceResponseModel>, t: Throwable) {
        viewModel.uiState.value = viewModel.uiState.value.copy(
            refreshing = false,
            errorMessage = ErrorMessages.buildThrowableMessage(t, StringBuilder("Error: "))
        )
    }
}
