/*
 * Makes the same three calls as ConstrainStartBottomLambda: top edge, baseline and end, each tied
 * to alignment with 0f and 6.
 */
package app.ui.constraint

import app.handlers.ConstrainScope
import com.bumptech.glide.ConstraintHelper

object ConstrainTopStartLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        ConstraintHelper.connectEdge(scope.top, scope.alignment.top, 0f, 6)
        ConstraintHelper.connectAnchor(scope.baseline, scope.alignment.baseline, 0f, 6)
        ConstraintHelper.connectAnchor(scope.end, scope.alignment.end, 0f, 6)
    }
}
