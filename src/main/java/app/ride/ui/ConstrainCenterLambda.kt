/*
 * Hands c_2 two anchor pairs of the item and its parent: top to top through r and start to start
 * through s, both with 0.0f and 6.
 */
package app.ride.ui

import app.handlers.ConstrainingScope
import com.bumptech.glide.c_2

object ConstrainCenterLambda : Function1<ConstrainingScope, Unit> {
    override fun invoke(constrainAs: ConstrainingScope) {
        val top = constrainAs.top
        val parent = constrainAs.parent
        c_2.r(top, parent.top, 0.0f, 6)
        c_2.s(constrainAs.start, parent.start, 0.0f, 6)
    }
}
