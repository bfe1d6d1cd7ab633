// Stand-in for androidx.compose.foundation.shape's CircleShape: named, not drawn.
package androidx.compose.foundation.shape

object CircleShape : Shape
