/*
 * Pins an item 24 dp below the parent's top and centres it horizontally between the parent's start
 * and end.
 */
package app.ride.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstraintLambda : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(parent.top, margin = 24.dp)
            linkTo(parent.start, parent.end)
        }
    }
}
