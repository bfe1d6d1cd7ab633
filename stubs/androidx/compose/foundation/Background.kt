// Stand-in for androidx.compose.foundation.background: the colour is not drawn.
package androidx.compose.foundation

import androidx.compose.foundation.shape.Shape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

fun Modifier.background(color: Color, shape: Shape? = null): Modifier = this
