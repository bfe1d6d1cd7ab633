/*
 * Constraint block pinning an element to its parent's bottom-end corner, 5 dp from the bottom, 10
 * dp from the end.
 */
package app.ride.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstrainBottomLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val bottom = scope.bottom
        val parent = scope.parent
        bottom.linkTo(parent.bottom, 5.dp)
        scope.end.linkTo(parent.end, 10.dp)
    }
}
