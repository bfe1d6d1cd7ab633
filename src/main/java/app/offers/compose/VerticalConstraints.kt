package app.offers.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * VerticalConstraints - Constraint set linking top and start to the parent
 *
 * Top is 5dp below the parent's top, start is 16dp from the parent's start.
 */
internal object VerticalConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Only top and start are anchored, so bottom and end are left unconstrained by this set.
        scope.top.linkTo(
            anchor = scope.parent.top,
            margin = 5.dp
        )
        scope.start.linkTo(
            anchor = scope.parent.start,
            margin = 16.dp
        )
    }
}
