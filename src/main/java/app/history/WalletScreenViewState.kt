/*
 * Wallet screen state with no defaults, so every field must be given; the view model and the jobs
 * replace it through copy.
 */
package app.history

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
    val currentBalance: String,
)
