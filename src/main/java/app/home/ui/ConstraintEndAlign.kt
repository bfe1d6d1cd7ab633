/*
 * Passes the element's and its parent's top anchors to c_2.r with 0f and 6.
 */
package app.home.ui

import app.handlers.ConstrainScope
import com.bumptech.glide.c_2

object ConstraintEndAlign : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        c_2.r(p1.top, p1.parent.top, 0f, 6)
    }
}
