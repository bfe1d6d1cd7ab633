/*
 * Pins the element to all four parent edges, leaving a 35 dp margin above the parent's bottom
 * edge.
 */
package app.addresspicker

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object BottomSheetConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(
            scope.parent.bottom,
            35.dp
        )
    }
}
