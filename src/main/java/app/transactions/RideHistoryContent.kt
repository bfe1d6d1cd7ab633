package app.transactions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import app.chat.ChatInputState
import app.history.TransactionHistoryViewModel
import app.history.WalletTransactionScreenViewState
import com.example.myapplication.zNetwork.models.authResponseModel.Transactions
import production.rydecust.customer.R

/**
 * The transaction list: one TransactionRow a transaction (credits with ic_credit_added, the rest
 * with ic_ride_taken, as ListItemContent draws them). While fewer than the total are loaded, a
 * loader closes the list; coming into view, it loads the next page.
 */
@Composable
fun RideHistoryContent(
    uiState: WalletTransactionScreenViewState,
    listState: LazyListState,
    state: ChatInputState,
    viewModel: TransactionHistoryViewModel,
    recentRidesCount: MutableState<Int>,
) {
    val context = LocalContext.current
    Column {
        Text(context.getString(R.string.transactions))
        uiState.errorMessage?.let { Text(it) }
        for (item in uiState.transactions.filterIsInstance<Transactions>()) {
            TransactionRow(item, if (item.txnType == 1) R.drawable.ic_credit_added else R.drawable.ic_ride_taken, {}, {})
        }
        if (uiState.transactions.size < uiState.totalTransactions) {
            LaunchedEffect(uiState.transactions.size) {
                viewModel.loadTransactions { CounterResetLambda(recentRidesCount)(ArrayList(it)) }
            }
            ContentLambda()
        }
    }
}
