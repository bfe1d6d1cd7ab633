/*
 * Pins a composable's top to the parent's top and keeps its start and end 16dp in from the
 * parent's edges.
 */
package app.ui.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class ConstraintSetLambda: (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val top = scope.top
        top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start, 16.dp)
        scope.end.linkTo(scope.parent.end, 16.dp)
    }
}
