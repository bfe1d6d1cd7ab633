// Stand-in for androidx.compose.foundation's background modifier: the stand-in draws nothing, so it changes nothing.
package androidx.compose.foundation

import androidx.compose.foundation.shape.Shape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

fun Modifier.background(color: Color, shape: Shape? = null): Modifier = this
