/*
 * Singleton (ConstrainScope) -> Unit that pairs the scope's top and bottom anchors with the
 * parent's, passing fixed numeric arguments.
 */
package ui.constraints2

import app.handlers.ConstrainScope
import com.bumptech.glide.c_2

object ConstrainAsLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val parent = constrainAs.parent
        c_2.r(constrainAs.top, parent.top, 0f, 6)
        c_2.r(constrainAs.bottom, parent.bottom, 15f, 4)
    }
}
