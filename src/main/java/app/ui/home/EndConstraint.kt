/*
 * Pins a constrained item to its parent's bottom-end corner, with no margins.
 */
package app.ui.home

import androidx.constraintlayout.compose.ConstrainScope

fun ConstrainScope.endConstraint() {
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end)
}
