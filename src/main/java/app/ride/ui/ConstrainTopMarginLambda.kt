/*
 * Pairs the item's top with the parent's top through r with 0.0f and 6, and its end with the
 * parent's end through s with 20.0f and 4.
 */
package app.ride.ui

import app.handlers.ConstrainingScope
import com.bumptech.glide.c_2

object ConstrainTopMarginLambda : Function1<ConstrainingScope, Unit> {
    override fun invoke(constrainAs: ConstrainingScope) {
        val top = constrainAs.top
        val parent = constrainAs.parent
        c_2.r(top, parent.top, 0.0f, 6)
        c_2.s(constrainAs.end, parent.end, 20.0f, 4)
    }
}
