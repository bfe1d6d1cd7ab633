package imagerequest

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import com.example.myapplication.WebViewActivity
import kotlinx.coroutines.launch
import production.rydecust.customer.R

/** The screen the "wallet" route draws (HomeComposableLambda index 0). */
object ImageRequestFactory {

    /**
     * The wallet: balance, saved cards (each with delete, behind a confirmation), the last entry
     * ("Cash Payment", type "add_card") as the add-card row, and the ride passes. Buying a pass or
     * adding a card opens the gateway's page; the wallet reloads when the screen resumes after it.
     */
    @Composable
    fun createRequest(navController: NavHostController, viewModel: WalletViewModel = viewModel()) {
        val context = LocalContext.current
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        DisposableEffect(lifecycle) {
            lifecycle.addObserver(viewModel)
            onDispose { lifecycle.removeObserver(viewModel) }
        }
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
                        Button({ viewModel.viewModelScope.launch { AddCardMoneyJob(viewModel) { openPage(context, it as String) }.execute() } }) {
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
                            PurchasePassJob(item.pass, card, item.pass.payment_methods, viewModel, { openPage(context, it as String) }, {}).execute()
                        }
                    }) { Text(context.getString(R.string.buy_pass)) }
                }
            }
        }
    }

    // The gateway's page in WebViewActivity, under the extra the code names.
    private fun openPage(context: Context, link: String) {
        context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("pass_link_webview", link))
    }

    private fun confirmDelete(context: Context, callback: ActionRunnable) {
        AlertDialog.Builder(context)
            .setMessage(R.string.delete_card_message)
            .setPositiveButton(R.string.delete) { _, _ -> callback.onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback.onCancel() }
            .show()
    }
}
