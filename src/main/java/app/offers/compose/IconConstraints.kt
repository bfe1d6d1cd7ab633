/*
 * Pairs top, start and end with the parent's edges through c_2.s and c_2.r, with 21f on start
 * only, then sets a fill size rule; PromoScreenContent uses it for the invite image.
 */
package app.offers.compose

import com.bumptech.glide.c_2
import constraint.ConstrainBlockScope
import constraint.SizeRule
import constraint.SizeRules

object IconConstraints : Function1<ConstrainBlockScope, Unit> {
    override fun invoke(constrainAs: ConstrainBlockScope) {
        val top = constrainAs.top
        val parent = constrainAs.parent
        c_2.s(top, parent.top, 0.0f, 6)
        c_2.r(constrainAs.start, parent.start, 21f, 4)
        c_2.r(constrainAs.end, parent.end, 0.0f, 6)
        constrainAs.setSize(SizeRule(SizeRules.fill))
    }
}
