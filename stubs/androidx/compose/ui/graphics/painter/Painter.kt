// Stand-in for androidx.compose.ui.graphics.painter.Painter: only the drawable it was made from.
package androidx.compose.ui.graphics.painter

open class Painter(val resId: Int)
