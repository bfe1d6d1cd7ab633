/*
 * Sets the same zero-margin links as ConstraintLambdaC0: parent bottom, parent start and parent
 * end, centring the item along the bottom edge.
 */
package app.ride.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstraintLambdaD0 : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            bottom.linkTo(parent.bottom, margin = 0.dp)
            start.linkTo(parent.start, margin = 0.dp)
            end.linkTo(parent.end, margin = 0.dp)
        }
    }
}
