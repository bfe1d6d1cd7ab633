// Stand-in for androidx.compose.foundation.shape (Shape, RoundedCornerShape): kept, not drawn.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

interface Shape

class RoundedCornerShape(val radius: Dp) : Shape
