package imagerequest

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.history.AddCardMoneyJob
import app.history.PurchasePassJob
import app.history.WalletViewModel
import app.location.ActionRunnable
import app.transactions.AddCardClickLambda
import app.transactions.BookingCompletedLambda
import app.transactions.LifecycleCollectLambda
import kotlinx.coroutines.launch
import production.rydecust.customer.R

/** The screen the "wallet" route draws (HomeComposableLambda index 0). */
object ImageRequestFactory {

    /**
     * The wallet: balance, saved cards (each with delete, behind a confirmation), the last entry
     * ("Cash Payment", type "add_card") as the add-card row, and the ride passes. Buying a pass or
     * adding a card opens the gateway's page; the wallet reloads each time the screen starts, and on a pass page's result.
     */
    @Composable
    fun createRequest(navController: NavHostController, viewModel: WalletViewModel = viewModel()) {
        val context = LocalContext.current
        val owner = LocalLifecycleOwner.current
        // The balance reloads each time the screen is started (back from a payment page too).
        LaunchedEffect(owner) { LifecycleCollectLambda(owner, viewModel)(this) }
        val state = viewModel.uiState.collectAsState().value
        Column {
            Text(context.getString(R.string.wallet))
            Text(state.currentBalance)
            state.errorMessage?.takeIf { it.isNotEmpty() }?.let { Text(it) }
            Text(context.getString(R.string.payment_methods))
            for (method in state.availablePaymentMethods) {
                Column {
                    Text(method.title)
                    if (method.description.isNotEmpty()) Text(method.description)
                    if (method.type == "add_card") {
                        Button({ viewModel.viewModelScope.launch { AddCardMoneyJob(viewModel) { AddCardClickLambda()(it as String) }.execute() } }) {
                            Text(context.getString(R.string.add_card))
                        }
                    } else {
                        Button({ confirmDelete(context, ActionRunnable(1, viewModel, method)) }) { Text(context.getString(R.string.delete)) }
                    }
                }
            }
            Text(context.getString(R.string.ride_passes))
            for (item in state.offerItems) {
                Column {
                    Text(item.title)
                    Text(item.fare)
                    item.subtitle?.let { Text(it) }
                    Button({
                        // Paid with the first saved card; without one the card id goes as "null".
                        val card = state.availablePaymentMethods.firstOrNull { it.type != "add_card" }?.id ?: "null"
                        viewModel.viewModelScope.launch {
                            PurchasePassJob(item.pass, card, item.pass.payment_methods, viewModel, { link ->
                                viewModel.viewModelScope.launch { BookingCompletedLambda(item.pass, item.pass.payment_methods, link as String, viewModel)(this) }
                            }, {}).execute()
                        }
                    }) { Text(context.getString(R.string.buy_pass)) }
                }
            }
        }
    }

    private fun confirmDelete(context: Context, callback: ActionRunnable) {
        AlertDialog.Builder(context)
            .setMessage(R.string.delete_card_message)
            .setPositiveButton(R.string.delete) { _, _ -> callback.onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback.onCancel() }
            .show()
    }
}
