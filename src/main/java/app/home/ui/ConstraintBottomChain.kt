/*
 * Pairs the element's start, end and top anchors with the parent's through c_2 (16, 16 and 175),
 * then passes p1.d a ConstraintAction built from fillToConstraints.
 */
package app.home.ui

import app.handlers.ConstrainScope
import app.handlers.ConstraintAction
import app.handlers.ConstraintDefaults
import com.bumptech.glide.c_2

object ConstraintBottomChain : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        val parent = p1.parent
        val margin = 16f
        c_2.s(p1.start, parent.start, margin, 4)
        c_2.s(p1.end, parent.end, margin, 4)
        c_2.r(p1.top, parent.top, 175f, 4)
        p1.d(ConstraintAction(ConstraintDefaults.fillToConstraints))
    }
}
