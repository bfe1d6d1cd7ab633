package app.transactions

import androidx.compose.runtime.Composable
import com.example.myapplication.zNetwork.models.authResponseModel.Transactions

/**
 * Forwards all arguments unchanged and in the same order to TransactionRow.
 */
@Composable
fun TransactionItemContent(
    transaction: Transactions,
    index: Int,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    count: Int
) {
    TransactionRow(
        transaction,
        index,
        onClick,
        onLongClick,
        count
    )
}
