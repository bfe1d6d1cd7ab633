/*
 * Links an item's top and bottom to the parent's top and bottom with no margins, which centres it
 * vertically while leaving its horizontal position unset.
 */
package app.ride.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstraintPairLambda : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(parent.top, margin = 0.dp)
            bottom.linkTo(parent.bottom, margin = 0.dp)
        }
    }
}
