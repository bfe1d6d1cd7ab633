/*
 * Links the constrained element's end to its parent's end, passing 20.dp as both margin arguments
 * of linkTo.
 */
package app.home.ui

import androidx.compose.ui.unit.dp
import app.handlers.ConstrainScope

object ConstraintBarrier : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        val end = p1.end
        val parentEnd = p1.parent.end
        val margin = 20.dp
        end.linkTo(parentEnd, margin, margin)
    }
}
