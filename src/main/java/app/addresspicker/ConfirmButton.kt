/*
 * Draws the localized confirm label with a base text style copied and overridden to weight 600,
 * 18sp and 22sp letter spacing; as a RowScope extension it can only be called inside a Row.
 */
package app.addresspicker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.AppFonts as AppTheme
import production.rydecust.customer.R

@Composable
fun RowScope.ConfirmButton() {

    Text(
        text = stringResource(R.string.confirm),
        style = p0.w4_2.a.current.l.copy(
            fontFamily = AppTheme.fontFamily,
            fontWeight = FontWeight(600),
            fontSize = 18.sp,
            letterSpacing = 22f.sp
        )
    )
}
