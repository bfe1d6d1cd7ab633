/*
 * Singleton constraint block that pins only a scope's top to its parent's top, with no margin, and
 * sets no other edge.
 */
package ui.constraints3

import app.handlers.ConstrainScope
import app.handlers.ConstraintReferences
import com.bumptech.glide.ConstraintHelper

internal object StartAnchorConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val refs: ConstraintReferences = scope.parent
        ConstraintHelper.linkTo(scope.top, refs.top, 0f, 6)
    }
}
