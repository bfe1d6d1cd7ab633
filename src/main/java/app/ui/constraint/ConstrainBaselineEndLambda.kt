/*
 * Links the scope's baseline and end anchors to the matching anchors of scope.alignment, each with
 * 0f and 6.
 */
package app.ui.constraint

import app.handlers.ConstrainScope
import com.bumptech.glide.ConstraintHelper

object ConstrainBaselineEndLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        ConstraintHelper.connectAnchor(scope.baseline, scope.alignment.baseline, 0f, 6)
        ConstraintHelper.connectAnchor(scope.end, scope.alignment.end, 0f, 6)
    }
}
