/*
 * Links start and end to the parent with 16 dp margins, which centers the element between them,
 * and sets its top 12 dp below the parent's top.
 */
package app.home3

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

val ConstrainSpacedLambda: (ConstrainScope) -> Unit = { scope ->
    scope.start.linkTo(scope.parent.start, 16.dp)
    scope.end.linkTo(scope.parent.end, 16.dp)
    scope.top.linkTo(scope.parent.top, 12.dp)
}
