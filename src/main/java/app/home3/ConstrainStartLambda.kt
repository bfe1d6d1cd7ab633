/*
 * Pins only the element's top edge to the parent's top, leaving its horizontal position
 * unconstrained.
 */
package app.home3

import androidx.constraintlayout.compose.ConstrainScope

val ConstrainStartLambda: (ConstrainScope) -> Unit = {
    it.top.linkTo(it.parent.top)
}
