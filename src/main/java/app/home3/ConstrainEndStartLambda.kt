/*
 * Links top and bottom to the parent so the element is vertically centered, and places its end
 * edge 16 dp in from the parent's end edge.
 */
package app.home3

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

val ConstrainEndStartLambda: (ConstrainScope) -> Unit = { scope ->
    val constrain = scope.top
    val parent = scope.parent
    constrain.linkTo(parent.top)
    scope.bottom.linkTo(parent.bottom)
    scope.end.linkTo(parent.end, 16.dp)
}
