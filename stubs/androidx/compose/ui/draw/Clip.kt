// Stand-in for androidx.compose.ui.draw.clip: the stand-in draws nothing, so it changes nothing.
package androidx.compose.ui.draw

import androidx.compose.foundation.shape.Shape
import androidx.compose.ui.Modifier

fun Modifier.clip(shape: Shape): Modifier = this
