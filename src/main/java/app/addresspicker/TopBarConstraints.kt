/*
 * Constrains the element to the parent's top with a 12 dp margin and to its start and end with 16
 * dp each.
 */
package app.addresspicker

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object TopBarConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            scope.parent.top,
            12.dp
        )
        scope.start.linkTo(
            scope.parent.start,
            16.dp
        )
        scope.end.linkTo(
            scope.parent.end,
            16.dp
        )
        // The width fills the span between the start and end constraints, so a 360 dp wide parent
        // gives 360 − 16 − 16 = 328 dp.
        scope.width = Dimension.fillToConstraints
    }
}
