/*
 * Renders a transaction history screen and a single transaction row in Jetpack Compose.
 * TransactionScreen collects the view model's UI state in a lifecycle-aware way, remembers a list
 * scroll state and a counter across recompositions, and passes them to RideHistoryContent inside a
 * full-screen ConstraintLayout. TransactionRow draws one Transactions item as a rounded card with
 * an icon, text, date and time, and a colored amount, and reports taps through onItemClick.
 */
package app.transactions

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.internal.ComposeHelpers
import app.ui.state.collectAsStateWithLifecycle
import app.history.TransactionHistoryViewModel
import app.chat.ChatInputState
import app.helpers.AppConstants
import app.theme.AppFontFamily
import app.ui.helpers.IconLabel
import com.example.myapplication.zNetwork.models.authResponseModel.Transactions
import production.rydecust.customer.R

/**
 * Shows one transaction as a card. Only a tap on the row reaches the caller, through onItemClick.
 */
@Composable
fun TransactionRow(
    item: Transactions,
    @DrawableRes iconRes: Int,
    onItemClick: () -> Unit,
    onDeleteRecentItemClick: () -> Unit,
    @DrawableRes endIconRes: Int = R.drawable.ic_right_arrow
)
{
    // The card's background goes before padding, so the 12.dp inset sits inside the rounded
    // background rather than around it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                ComposeHelpers.getResourceValue(R.color.bgColor),
                RoundedCornerShape(12.dp)
            )
            .padding(12.dp)
    )
    {
        // The click is on the Row inside the padded Box, so taps on the 12.dp border around the
        // row do not fire onItemClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 42.dp)
                .clickable { onItemClick() },
            verticalAlignment = Alignment.CenterVertically,
        )
        {
            // Draws a 36.dp icon on a 46.dp white circle. This leaves a 5.dp ring of background on
            // each side.
            IconLabel(
                modifier = Modifier
                    .size(46.dp)
                    .background(
                        ComposeHelpers.getResourceValue(R.color.white),
                        CircleShape
                    ),
                color = Color.Unspecified,
                iconRes = iconRes,
                iconModifier = Modifier.size(36.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))

            // The text column asks for 90% of the width that is left. The weighted spacer after it
            // takes whatever space remains after that.
            Column(
                modifier = Modifier.fillMaxWidth(0.9f)
            )
            {
                // toString() turns the txnText value into a string before it is shown.
                Text(
                    text = item.txnText.toString(),
                    style = TextStyle(
                        color = ComposeHelpers.getResourceValue(R.color.greyscale900),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = AppFontFamily
                    )
                )

                Spacer(modifier = Modifier.height(12.dp))

                // Date and time are joined into one line, for example txnDate "12 Mar" and txnTime
                // "10:30" give "12 Mar at 10:30".
                Text(
                    text = "${item.txnDate} at ${item.txnTime}",
                    style = TextStyle(
                        color = ComposeHelpers.getResourceValue(R.color.greyscale400),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(
                            Font(R.font.sofia_pro)
                        )
                    )

                )
            }

            // A weighted spacer is measured after the unweighted children, so it fills any
            // leftover width. This pushes the amount to the end of the row.
            Spacer(modifier = Modifier.weight(1f))

            // A txnType of 2 colors the amount red. Any other value, such as 1, colors it green.
            // The amount is prefixed with AppConstants.amountPrefix and kept to a single line.
            Text(
                text = "${AppConstants.amountPrefix}${item.amount}",
                maxLines = 1,
                style = TextStyle(
                    color = ComposeHelpers.getResourceValue(if(item.txnType==2) R.color.red else R.color.green),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(
                        Font(R.font.sofia_pro)
                    )
                ),
            )
        }
    }
}

/**
 * Both parameters have defaults. ChatInputState is built from the current Compose context, and the
 * view model comes from the nearest ViewModelStoreOwner.
 */
@Composable
fun TransactionScreen(
    state: ChatInputState = ChatInputState(LocalContext.current),
    viewModel: TransactionHistoryViewModel = viewModel()
) {
    // Collecting through the lifecycle-aware helper means new UI state triggers recomposition
    // through the delegated uiState value.
    val uiState by collectAsStateWithLifecycle(viewModel.uiState)

    // The list scroll position is remembered here and passed down, so it survives recompositions
    // of the child content.
    val listState = rememberLazyListState()
    // The MutableState object itself is passed down rather than its value. The child can then read
    // and change the count, and the count survives recomposition.
    var isFetchRecentRidesCount = remember { mutableStateOf(0) } // Start at 0

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(ComposeHelpers.getResourceValue(R.color.dynamicGrayBg))
    ) {
        // Receives the collected state, the scroll state, the input state, the view model and the
        // shared counter.
        RideHistoryContent(
            uiState = uiState,
            listState = listState,
            state = state,
            viewModel = viewModel,
            recentRidesCount = isFetchRecentRidesCount,
        )
    }
}
