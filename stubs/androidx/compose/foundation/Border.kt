// Stand-in for androidx.compose.foundation's border modifier: the stand-in draws nothing, so it changes nothing.
package androidx.compose.foundation

import androidx.compose.foundation.shape.Shape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

fun Modifier.border(width: Dp, color: Color, shape: Shape): Modifier = this
