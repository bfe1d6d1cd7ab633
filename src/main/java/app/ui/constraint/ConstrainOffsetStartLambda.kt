/*
 * Ties the top edge and the end anchor to their alignment counterparts, both with the same -15f
 * and 4.
 */
package app.ui.constraint

import app.handlers.ConstrainScope
import com.bumptech.glide.ConstraintHelper

object ConstrainOffsetStartLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        ConstraintHelper.connectEdge(scope.top, scope.alignment.top, -15f, 4)
        ConstraintHelper.connectAnchor(scope.end, scope.alignment.end, -15f, 4)
    }
}
