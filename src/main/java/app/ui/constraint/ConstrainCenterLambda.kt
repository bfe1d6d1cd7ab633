/*
 * Pins the baseline to the alignment baseline with 32f and 4, then the bottom and top edges to
 * their alignment counterparts with 0f and 6.
 */
package app.ui.constraint

import app.handlers.ConstrainScope
import com.bumptech.glide.ConstraintHelper

object ConstrainCenterLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        ConstraintHelper.connectAnchor(scope.baseline, scope.alignment.baseline, 32f, 4)
        ConstraintHelper.connectEdge(scope.bottom, scope.alignment.bottom, 0f, 6)
        ConstraintHelper.connectEdge(scope.top, scope.alignment.top, 0f, 6)
    }
}
