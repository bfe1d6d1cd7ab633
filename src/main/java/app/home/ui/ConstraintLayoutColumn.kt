/*
 * Pairs the element's end, start and top anchors with the parent's through c_2, each with 20, then
 * passes p1.b a ConstraintAction built from fillToConstraints.
 */
package app.home.ui

import app.handlers.ConstrainScope
import app.handlers.ConstraintAction
import app.handlers.ConstraintDefaults
import com.bumptech.glide.c_2

object ConstraintLayoutColumn : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        val parent = p1.parent
        val margin = 20f
        c_2.s(p1.end, parent.end, margin, 4)
        c_2.s(p1.start, parent.start, margin, 4)
        c_2.r(p1.top, parent.top, margin, 4)
        p1.b(ConstraintAction(ConstraintDefaults.fillToConstraints))
    }
}
