// Stand-in for constraintlayout-compose's ConstrainScope.linkTo(start, end, ...) (centring between
// two anchors) and its Visibility; like the rest of the stand-in, it records and solves nothing.
package androidx.constraintlayout.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun ConstrainScope.linkTo(start: Anchor, end: Anchor, startMargin: Dp = 0.dp, endMargin: Dp = 0.dp) {
    this.start.linkTo(start, startMargin)
    this.end.linkTo(end, endMargin)
}

class Visibility private constructor(val name: String) {
    override fun toString() = name

    companion object {
        val Visible = Visibility("Visible")
        val Invisible = Visibility("Invisible")
        val Gone = Visibility("Gone")
    }
}
