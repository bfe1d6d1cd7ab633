/*
 * Supplies the label content for two save buttons as enum constants whose lambdas take a RowScope
 * receiver, which matches the content slot of a Material Button. Both labels copy the theme's
 * caption style and override only size, weight, font and alignment, so every other caption
 * attribute still comes from the theme.
 */
package app.ui.address

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme.AppFontFamily
import production.rydecust.customer.R

enum class SaveButtonContent(val content: @Composable RowScope.() -> Unit) {
    SAVE_BUTTON(
        content = {
            Text(
                text = stringResource(R.string.save_address),
                style = MaterialTheme.typography.caption.copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center
                )
            )
        }
    ),
    /**
     * Unlike SAVE_BUTTON, this label also sets lineHeight to 22 sp, about 1.22 times its 18 sp
     * font size.
     */
    SAVE_NEW_LOCATION_BUTTON(
        content = {
            Text(
                text = stringResource(R.string.save_new_location),
                style = MaterialTheme.typography.caption.copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
            )
        }
    )
}
