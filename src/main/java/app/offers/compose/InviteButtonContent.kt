/*
 * Draws the invite-now label as white, 14sp, medium-weight text in the bundled font.
 */
package app.offers.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import production.rydecust.customer.R

/**
 * The RowScope receiver means this can only be called inside a Row-scoped content lambda, although
 * the body itself uses no RowScope member.
 */
@Composable
fun RowScope.InviteButtonContent() {
    Text(
        text = stringResource(id = R.string.invite_now),
        style = TextStyle(
            color = colorResource(id = R.color.white),
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.sofia_pro)),
        )
    )
}
