/*
 * Connects the bottom edge, baseline and end to the same-named anchors of scope.alignment, in that
 * order, each with 0f and 6.
 */
package app.ui.constraint

import app.handlers.ConstrainScope
import com.bumptech.glide.ConstraintHelper

object ConstrainStartEndLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        ConstraintHelper.connectEdge(scope.bottom, scope.alignment.bottom, 0f, 6)
        ConstraintHelper.connectAnchor(scope.baseline, scope.alignment.baseline, 0f, 6)
        ConstraintHelper.connectAnchor(scope.end, scope.alignment.end, 0f, 6)
    }
}
