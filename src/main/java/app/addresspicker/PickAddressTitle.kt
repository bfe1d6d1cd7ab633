/*
 * Draws the centered pick-address heading in the hint color at 14sp and weight 600.
 */
package app.addresspicker

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.theme.AppFonts as AppTheme
import production.rydecust.customer.R

@Composable
fun PickAddressTitle() {

    // The font family is set both as a parameter and inside the style; Compose uses the parameter,
    // so changing only the style's family has no effect.
    Text(
        text = stringResource(R.string.pick_address),
        color = colorResource(R.color.textHintColor),
        fontFamily = AppTheme.fontFamily,
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontFamily = AppTheme.fontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight(600)
        )
    )
}
