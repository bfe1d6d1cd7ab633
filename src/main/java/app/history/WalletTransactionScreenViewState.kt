/*
 * Has the same fields as WalletScreenViewState, but each one has a default, so an empty instance
 * means not refreshing, no error, no location, empty lists and a blank balance.
 */
package app.history

import android.location.Location
import app.credits.AddCreditsModel
import app.models.PaymentMethodModel

data class WalletTransactionScreenViewState(
    val refreshing: Boolean = false,
    val totalTransactions: Int = 0,
    val errorMessage: String? = null,
    val currentLocation: Location? = null,
    val availablePaymentMethods: MutableList<PaymentMethodModel> = arrayListOf(),
    val offerItems: MutableList<AddCreditsModel> = arrayListOf(),
    val transactions: ArrayList<Any> = arrayListOf(),
    val currentBalance: String = "",
)
