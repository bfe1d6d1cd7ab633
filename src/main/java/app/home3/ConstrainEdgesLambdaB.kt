/*
 * Ties top and bottom to the parent, which centers the element vertically, and holds its start
 * edge flush with the parent's start.
 */
package app.home3

import androidx.constraintlayout.compose.ConstrainScope

val ConstrainEdgesLambdaB: (ConstrainScope) -> Unit = { scope ->
    val constrain = scope.top
    val parent = scope.parent
    constrain.linkTo(parent.top)
    scope.bottom.linkTo(parent.bottom)
    scope.start.linkTo(parent.start)
}
