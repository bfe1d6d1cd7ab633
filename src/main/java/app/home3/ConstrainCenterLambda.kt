/*
 * Pins the element's top to the parent's top, and centers it horizontally with the two-sided
 * start/end link and its default bias.
 */
package app.home3

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.linkTo

val ConstrainCenterLambda: (ConstrainScope) -> Unit = { scope ->
    scope.top.linkTo(scope.parent.top)
    scope.linkTo(scope.parent.start, scope.parent.end)
}
