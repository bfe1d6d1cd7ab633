/*
 * Pins a ConstraintLayout child 24dp above the parent's bottom and 24dp in from both sides. Its
 * width stretches across that span, and its height stays at content size because none is set.
 */
package app.ui.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object DefaultItemConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {

        val bottom = scope.bottom
        val parent = scope.parent

        bottom.linkTo(
            anchor = parent.bottom,
            margin = 24.dp
        )

        scope.start.linkTo(
            anchor = parent.start,
            margin = 24.dp
        )

        scope.end.linkTo(
            anchor = parent.end,
            margin = 24.dp
        )

        scope.width = Dimension.fillToConstraints
    }
}
