/*
 * A reusable constraint block that can be called like a constrainAs lambda; it anchors an element
 * 16 dp from the parent's bottom, start and end and sets its height to fill its vertical
 * constraints.
 */
package app.home.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object TopBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(ctx: ConstrainScope) {
        with(ctx) {
            bottom.linkTo(parent.bottom, margin = 16.dp)
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
            height = Dimension.fillToConstraints
        }
    }
}
