/*
 * Constraint block that anchors the scope's top to the parent's top with a 24f value, then links
 * the element between the parent's start and end edges.
 */
package app.compose.ui

import app.handlers.ConstrainScope
import kotlin.jvm.internal.Lambda

object ConstraintLambda : Lambda<Unit>(1), (ConstrainScope) -> Unit {
	override fun invoke(constrainScope: ConstrainScope) {
		val createConstraintReferences = constrainScope.top
		val parent = constrainScope.parent
		val parentTop = parent.top
		com.bumptech.glide.c_2.r(createConstraintReferences, parentTop, 24f, 4)
		ConstrainScope.linkBetween(constrainScope, parent.start, parent.end, 0.0f, 0.0f, 124)
	}
}
