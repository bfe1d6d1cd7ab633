// Stand-in for androidx.compose.ui.graphics.RectangleShape: kept, not drawn.
package androidx.compose.ui.graphics

import androidx.compose.foundation.shape.Shape

val RectangleShape: Shape = object : Shape {}
