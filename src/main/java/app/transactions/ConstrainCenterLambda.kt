/*
 * Places a composable 12dp below its parent's top and links it to the parent's start and end with
 * 16dp margins, stretching its width to fill that span.
 */
package app.transactions

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.linkTo
import androidx.constraintlayout.compose.Dimension

class ConstrainCenterLambda : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        val parent = p1.parent
        p1.top.linkTo(parent.top, 12.dp)
        p1.linkTo(parent.start, parent.end, startMargin = 16.dp, endMargin = 16.dp)
        p1.width = Dimension.fillToConstraints
    }
}
