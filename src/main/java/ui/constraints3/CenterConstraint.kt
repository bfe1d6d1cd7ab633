/*
 * Singleton constraint block that links a scope's start to its parent's start with no margin and
 * its top to the parent's top with a margin of 1.
 */
package ui.constraints3

import app.handlers.ConstrainScope
import app.handlers.ConstraintReferences
import com.bumptech.glide.ConstraintHelper

internal object CenterConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val refs: ConstraintReferences = scope.parent
        ConstraintHelper.linkVertical(scope.start, refs.start, 0f, 6)
        ConstraintHelper.linkTo(scope.top, refs.top, 1f, 4)
    }
}
