package app.ui.helpers

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** An icon inside a box: the box takes [modifier] (its size and background), the icon [iconModifier] and the tint [color]. */
@Composable
fun IconLabel(modifier: Modifier, color: Color, iconRes: Int, iconModifier: Modifier) {
    Box(modifier) {
        Icon(painterResource(iconRes), null, iconModifier, tint = color)
    }
}
