package app.history

import android.location.Location
import app.credits.AddCreditsModel
import app.models.PaymentMethodModel

/**
 * Same fields as WalletScreenViewState, but a separate type that cannot be used in its place.
 */
data class WalletTransactionScreenViewState(
    val refreshing: Boolean,
    val totalTransactions: Int,
    val errorMessage: String?,
    val currentLocation: Location?,
    val availablePaymentMethods: MutableList<PaymentMethodModel>,
    val offerItems: MutableList<AddCreditsModel>,
    val transactions: ArrayList<Any>,
    val currentBalance: String,
)
