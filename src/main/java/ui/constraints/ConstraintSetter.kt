/*
 * Applies a fixed constraint setup to a ConstraintBuilderScope through keyValue. It exposes that
 * setup as a reusable function object via ConstraintSetter.instance, whose invoke simply runs
 * keyValue on the scope it receives.
 */
package ui.constraints

import app.handlers.ConstraintAction
import app.handlers.ConstraintBuilderScope
import app.handlers.ConstraintDefaults
import com.bumptech.glide.c_2

fun ConstraintBuilderScope.keyValue() {
    c_2.r(baseline, alignment.side, 12f, 4)
    val margin = 16f
    ConstraintBuilderScope.link(this, alignment.anchor, alignment.offset, margin, margin, 112)
    addAction(ConstraintAction(ConstraintDefaults.standard))
}

class ConstraintSetter : (ConstraintBuilderScope) -> Unit {

    companion object {
        val instance = ConstraintSetter()
    }

    override fun invoke(p1: ConstraintBuilderScope) = p1.keyValue()

}
