/*
 * Constraint block with the same edges and values as HeaderConstraints: top, start and end against
 * the parent's, with 18f on top only.
 */
package app.offers.compose

import com.bumptech.glide.c_2
import constraint.ConstrainBlockScope

object TitleConstraints : Function1<ConstrainBlockScope, Unit> {
    override fun invoke(constrainAs: ConstrainBlockScope) {
        val top = constrainAs.top
        val parent = constrainAs.parent
        c_2.s(top, parent.top, 18f, 4)
        c_2.r(constrainAs.start, parent.start, 0.0f, 6)
        c_2.r(constrainAs.end, parent.end, 0.0f, 6)
    }
}
