/*
 * Makes the same two calls as the offset-start variant, top edge then end anchor, but passes -5f
 * instead of -15f.
 */
package app.ui.constraint

import app.handlers.ConstrainScope
import com.bumptech.glide.ConstraintHelper

object ConstrainOffsetTopLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        ConstraintHelper.connectEdge(scope.top, scope.alignment.top, -5f, 4)
        ConstraintHelper.connectAnchor(scope.end, scope.alignment.end, -5f, 4)
    }
}
