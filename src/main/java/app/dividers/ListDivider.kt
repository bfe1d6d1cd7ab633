package app.dividers

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The line between two rows of a list. */
@Composable
fun ListDivider(modifier: Modifier?, thickness: Float, color: Color) = Divider(modifier ?: Modifier, color, Dp(thickness))
