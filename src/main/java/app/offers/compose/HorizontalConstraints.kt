package app.offers.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * HorizontalConstraints - Constraint set linking bottom and end to the parent
 *
 * Bottom is 22dp above the parent's bottom, end is aligned with the parent's end.
 */
internal object HorizontalConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(
            anchor = scope.parent.bottom,
            margin = 22.dp
        )
        // No margin is given, so the end sits flush with the parent's end; only the bottom is
        // offset.
        scope.end.linkTo(
            anchor = scope.parent.end
        )
    }
}
