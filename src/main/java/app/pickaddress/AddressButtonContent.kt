/*
 * Row-scoped composable that shows an action label in the app font at 18sp, weight 600 and 22sp
 * line height: the confirm string when confirm is true, otherwise the add-new string.
 */
package app.pickaddress

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import fonts.appFontFamily
import production.rydecust.customer.R

@Composable
fun RowScope.AddressButtonContent(confirm: Boolean) {
    // Only the resource id is chosen here; stringResource resolves it for the current locale on
    // each recomposition.
    val textRes = (if (confirm) R.string.confirm else R.string.add_new)
    Text(
        text = stringResource(textRes),
        style = MaterialTheme.typography.bodySmall.copy(
            fontSize = 18.sp,
            fontWeight = FontWeight(600),
            fontFamily = appFontFamily,
            lineHeight = 22.sp
        )
    )
}
