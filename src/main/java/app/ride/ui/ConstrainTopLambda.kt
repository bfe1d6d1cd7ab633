/*
 * Constraint block pinning an element to its parent's top-start corner, 12 dp down and 16 dp in.
 */
package app.ride.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val top = scope.top
        val parent = scope.parent
        top.linkTo(parent.top, 12.dp)
        scope.start.linkTo(parent.start, 16.dp)
    }
}
