/*
 * Holds the wallet screen's data as one snapshot; callbacks and the view model change it only by
 * copying the current value with new fields.
 */
package app.wallet

import android.location.Location
import app.credits.AddCreditsModel
import app.models.PaymentMethodModel

data class WalletScreenViewState(
    val refreshing: Boolean,
    val totalTransactions: Int,
    val errorMessage: String?,
    val currentLocation: Location?,
    val availablePaymentMethods: MutableList<PaymentMethodModel>,
    val offerItems: MutableList<AddCreditsModel>,
    val transactions: ArrayList<Any>,
    val currentBalance: String
)
