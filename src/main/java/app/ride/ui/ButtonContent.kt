/*
 * Renders one of three fixed pieces of Compose content, picked by an integer id set at
 * construction: a white save label, an orange cancel label, or a centered row holding a calendar
 * icon. The companion holds one shared instance per id, so callers choose content by referencing
 * those instances and then call Content from inside a composable.
 */
package app.ride.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.PrimaryFont
import production.rydecust.customer.R

/**
 * id is the only state and never changes; 0 and 1 have their own branches, so every other value,
 * negatives included, draws the icon row.
 */
class ButtonContent(private val id: Int) {

    // scope is a button's RowScope for the labels and a card's ColumnScope for the icon row
    @Composable
    fun Content(scope: Any) {
        when (id) {
            // Both label branches share the same 18sp, weight-600, centered style and differ only
            // in string and color.
            0 -> Text(
                text = stringResource(R.string.save),
                color = colorResource(R.color.white),
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = PrimaryFont.family,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
            )
            1 -> Text(
                text = stringResource(R.string.cancel),
                color = colorResource(R.color.orange),
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = PrimaryFont.family,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
            )
            else -> Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is the row's only child, so the 12dp spacing between children changes
                // nothing unless another child is added.
                Icon(
                    painter = painterResource(production.rydecust.customer.R.drawable.ic_calendar),
                    contentDescription = "Icon/ Time"
                )
            }
        }
    }

    /**
     * ICON_CARD uses id 2, which reaches Content's else branch.
     */
    companion object {
        val SAVE_BUTTON  = ButtonContent(0)
        val CANCEL_BUTTON = ButtonContent(1)
        val ICON_CARD    = ButtonContent(2)
    }
}
