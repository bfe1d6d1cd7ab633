/*
 * Draws the location bar as one row: a leading gap, an orange location icon, and a prompt whose
 * wording depends on isSelected. A weighted spacer then pushes a thin divider and a clock pill
 * button to the far end. Only the pill button reacts to taps, and it calls the caller's onClick.
 * The 16dp spacers at both ends keep the content away from the row's edges.
 */
package app.offers.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.internal.pillButton
import production.rydecust.customer.R

@Composable
fun LocationCardContent(isSelected: Boolean, onClick: () -> Unit) {
    // Centring children vertically lines up the icon, the text, the 32dp divider and the 32-high
    // pill button on one axis.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
    Spacer(modifier = Modifier.width(16.dp))
    Icon(
        painter = painterResource(id = R.drawable.ic_location),
        contentDescription = "",
        tint = colorResource(id = R.color.orange)
    )
    Spacer(modifier = Modifier.width(8.dp))
        // When isSelected is true the row shows the where-to-go prompt; otherwise it shows the
        // set-pickup prompt.
        Text(
            text = if (isSelected) stringResource(id = R.string.where_to_go) else stringResource(id = R.string.set_pickup),
            color = colorResource(id = R.color.greyscale400),
        style = TextStyle(
            color = colorResource(id = R.color.greyscale400),
            fontSize = 18.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(R.font.sofia_pro)),
        )
    )
    // Weight 1f gives this spacer all the width left over after the fixed-size children, so the
    // divider and button always sit at the end.
    Spacer(modifier = Modifier.weight(1f).fillMaxWidth())
    // A 1dp-wide, 32dp-tall bar that acts as a vertical divider, the same height as the pill
    // button.
    Box(modifier = Modifier
        .height(32.dp)
        .width(1.dp)
        .background(color = colorResource(id = R.color.grey200), shape = RectangleShape))
    Spacer(modifier = Modifier.width(16.dp))
    // The pill button is the only clickable element, so taps elsewhere on the row do nothing.
    pillButton(
        buttonHeight = 32f,
        buttonColor = colorResource(id = R.color.lightGray),
        textColor = colorResource(id = R.color.greyscale600),
        text = R.drawable.ic_time,
        onClick = onClick
    )

    Spacer(modifier = Modifier.width(16.dp))
    }
}
