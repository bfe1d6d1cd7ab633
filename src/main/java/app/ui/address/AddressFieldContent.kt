/*
 * Bundles three fixed pieces of composable UI as enum constants, so a caller picks one by constant
 * and invokes its content lambda inside a composition. Two constants draw centered hint text and
 * the third draws a loading spinner on a rounded white square. None of them takes parameters or
 * holds state.
 */
package app.ui.address

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppFontFamily
import production.rydecust.customer.R

enum class AddressFieldContent(val content: @Composable () -> Unit) {
    ADDRESS_FIELD({
        // 1.57.em at 14.sp gives a line height of about 22 sp, which sets the vertical spacing if
        // the hint wraps.
        Text(
            stringResource(R.string.write_your_address),
            color = Color(0xFFA3A3A3),
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 1.57.em,
            style = TextStyle(fontSize = 14.sp)
        )
    }),
    PLACE_NAME_FIELD({
        // The styling here is identical to ADDRESS_FIELD and only the string resource differs, so
        // any style change has to be made in both places.
        Text(
            stringResource(R.string.write_place_name),
            color = Color(0xFFA3A3A3),
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 1.57.em,
            style = TextStyle(fontSize = 14.sp)
        )
    }),
    LOCATION_PICKER({
        Box(
            modifier = Modifier
                .size(100.dp)
                .background(Color.White, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            // With no progress argument, the indicator spins indeterminately inside the fixed 100
            // dp box.
            CircularProgressIndicator()
        }
    }
    )
}
