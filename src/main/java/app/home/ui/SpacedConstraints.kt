/*
 * A reusable constraint block that can be called like a constrainAs lambda; it pins an element 20
 * dp from the parent's top, start and end and stretches its width between the start and end links.
 */
package app.home.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object SpacedConstraints : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            end.linkTo(parent.end, margin = 20.dp)
            start.linkTo(parent.start, margin = 20.dp)
            top.linkTo(parent.top, margin = 20.dp)
            width = Dimension.fillToConstraints
        }
    }

}
