/*
 * Adapts a ConstraintLayoutMeasure into a SemanticsScope callback, where invoke forwards to
 * applySemantics, which hands the scope and block to applySemanticsBlock.
 */
package app.ui.constraint

import app.handlers.ConstraintLayoutMeasure
import app.handlers.applySemanticsBlock
import e2.SemanticsScope

class SemanticsLambda(
    private val block: ConstraintLayoutMeasure,
    private val kind: Int
) : Function1<SemanticsScope, Unit> {

    fun applySemantics(semantics: SemanticsScope) {
        // Every branch makes the same call, so kind does not change the outcome.
        when (kind) {
            0 -> applySemanticsBlock(semantics, block)
            1 -> applySemanticsBlock(semantics, block)
            2 -> applySemanticsBlock(semantics, block)
            3 -> applySemanticsBlock(semantics, block)
            4 -> applySemanticsBlock(semantics, block)
            else -> applySemanticsBlock(semantics, block)
        }
    }

    override fun invoke(p1: SemanticsScope) = applySemantics(p1)
}
