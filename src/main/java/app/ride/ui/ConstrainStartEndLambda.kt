/*
 * Hands c_2 three anchor pairs of the item and its parent: start to start through s, and top to
 * top and bottom to bottom through r, each with 0.0f and 6.
 */
package app.ride.ui

import app.handlers.ConstrainingScope
import com.bumptech.glide.c_2

object ConstrainStartEndLambda : Function1<ConstrainingScope, Unit> {
    override fun invoke(constrainAs: ConstrainingScope) {
        val start = constrainAs.start
        val parent = constrainAs.parent
        c_2.s(start, parent.start, 0.0f, 6)
        c_2.r(constrainAs.top, parent.top, 0.0f, 6)
        c_2.r(constrainAs.bottom, parent.bottom, 0.0f, 6)
    }
}
