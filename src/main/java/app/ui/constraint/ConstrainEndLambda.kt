/*
 * Connects only the end anchor to scope.alignment.end, passing 0f and 6.
 */
package app.ui.constraint

import app.handlers.ConstrainScope
import com.bumptech.glide.ConstraintHelper

object ConstrainEndLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        ConstraintHelper.connectAnchor(scope.end, scope.alignment.end, 0f, 6)
    }
}
