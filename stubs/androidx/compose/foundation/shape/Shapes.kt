// Stand-in for androidx.compose.foundation.shape (RoundedCornerShape, CircleShape): named, not drawn.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

interface Shape

class RoundedCornerShape(val size: Dp) : Shape

object CircleShape : Shape
