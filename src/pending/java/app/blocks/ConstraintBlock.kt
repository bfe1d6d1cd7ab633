/*
 * Constraint lambda that passes the scope's ref and alignment anchor, with 12 and 4, to c_2.r,
 * links start and end with margins of 16 on each side, then adds a ConstraintAction built from the
 * default value.
 */
package app.blocks

import app.handlers.ConstrainScope
import app.handlers.ConstraintAction
import app.handlers.ConstraintDefaults
import com.bumptech.glide.c_2

object ConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val ref = constrainAs.ref
        val alignment = constrainAs.alignment
        c_2.r(ref, alignment.anchor, 12, 4)
        constrainAs.linkTo(alignment.start, alignment.end, startMargin = 16f, endMargin = 16f)
        constrainAs.addAction(ConstraintAction(ConstraintDefaults.defaultValue))
    }
}
