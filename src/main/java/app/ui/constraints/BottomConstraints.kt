/*
 * Constraint block pinning a composable's bottom edge to its parent's bottom.
 */
package app.ui.constraints

val BottomConstraints: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
}
