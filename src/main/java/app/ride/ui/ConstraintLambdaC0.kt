/*
 * Anchors an item to the parent's bottom edge and to both its start and end with zero margins,
 * which keeps it horizontally centred along the bottom.
 */
package app.ride.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstraintLambdaC0 : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            bottom.linkTo(parent.bottom, margin = 0.dp)
            start.linkTo(parent.start, margin = 0.dp)
            end.linkTo(parent.end, margin = 0.dp)
        }
    }
}
