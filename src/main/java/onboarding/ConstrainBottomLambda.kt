/*
 * Constraint block that pins a composable 32dp above its parent's bottom and centers it
 * horizontally between the parent's start and end edges.
 */
package onboarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstrainBottomLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.bottom.linkTo(scope.parent.bottom, margin = 32.dp)
        scope.end.linkTo(scope.parent.end)
    }
}
