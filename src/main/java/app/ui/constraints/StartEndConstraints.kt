/*
 * Constraint block pinning start and top edges to the parent.
 */
package app.ui.constraints

val StartEndConstraints: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
}
typealias ConstrainScope = androidx.constraintlayout.compose.ConstrainScope
