/*
 * Composable wrapper that passes a transaction, its start and end drawable icons, and its click
 * and long-click callbacks unchanged to TransactionRow.
 */
package app.transactions

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import com.example.myapplication.zNetwork.models.authResponseModel.Transactions

@Composable
fun TransactionItemContent(
    transaction: Transactions,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    @DrawableRes endIconRes: Int
) {
    TransactionRow(
        transaction,
        iconRes,
        onClick,
        onLongClick,
        endIconRes
    )
}
