/*
 * Ties the baseline to the alignment baseline with 0f and 6, then the bottom edge to the alignment
 * bottom with 16f and 4.
 */
package app.ui.constraint

import app.handlers.ConstrainScope
import com.bumptech.glide.ConstraintHelper

object ConstrainBaselineLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        ConstraintHelper.connectAnchor(scope.baseline, scope.alignment.baseline, 0f, 6)
        ConstraintHelper.connectEdge(scope.bottom, scope.alignment.bottom, 16f, 4)
    }
}
