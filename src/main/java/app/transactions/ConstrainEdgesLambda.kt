/*
 * Applies the same constraints as ConstrainCenterLambda, written with named arguments: 12dp under
 * the parent's top, and 16dp margins on the start and end edges.
 */
package app.transactions

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.linkTo
import androidx.constraintlayout.compose.Dimension

internal class ConstrainEdgesLambda : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent

        scope.top.linkTo(
            anchor = parent.top,

            margin = 12.dp
        )
        scope.linkTo(
            start = parent.start,

            end = parent.end,

            startMargin = 16.dp,

            endMargin = 16.dp
        )
        // fillToConstraints sets the width to the parent width minus the 32dp of combined margins,
        // instead of wrapping the content.
        scope.width = Dimension.fillToConstraints
    }
}
