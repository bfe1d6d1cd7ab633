/*
 * Applies the target's semantics to a SemanticsScope, either as a function value through invoke or
 * directly through applySemantics. The stage value picks a when branch, but every branch, 0
 * through 28 and else, makes the same applySemanticsTo call on the same target. Any stage value,
 * negative or above 28 included, therefore gives the same result.
 */
package app.blocks

import app.handlers.ConstraintLayoutMeasure
import app.handlers.applySemanticsTo
import app.ui.semantics.SemanticsScope

/**
 * stage is read only by invoke; applySemantics does not use it.
 */
class SemanticsBlock(private val target: ConstraintLayoutMeasure, private val stage: Int) : (SemanticsScope) -> Unit {
    override fun invoke(scope: SemanticsScope) {
        when (stage) {
            0 -> scope.applySemanticsTo(target)
            1 -> scope.applySemanticsTo(target)
            2 -> scope.applySemanticsTo(target)
            3 -> scope.applySemanticsTo(target)
            4 -> scope.applySemanticsTo(target)
            5 -> scope.applySemanticsTo(target)
            6 -> scope.applySemanticsTo(target)
            7 -> scope.applySemanticsTo(target)
            8 -> scope.applySemanticsTo(target)
            9 -> scope.applySemanticsTo(target)
            10 -> scope.applySemanticsTo(target)
            11 -> scope.applySemanticsTo(target)
            12 -> scope.applySemanticsTo(target)
            13 -> scope.applySemanticsTo(target)
            14 -> scope.applySemanticsTo(target)
            15 -> scope.applySemanticsTo(target)
            16 -> scope.applySemanticsTo(target)
            17 -> scope.applySemanticsTo(target)
            18 -> scope.applySemanticsTo(target)
            19 -> scope.applySemanticsTo(target)
            20 -> scope.applySemanticsTo(target)
            21 -> scope.applySemanticsTo(target)
            22 -> scope.applySemanticsTo(target)
            23 -> scope.applySemanticsTo(target)
            24 -> scope.applySemanticsTo(target)
            25 -> scope.applySemanticsTo(target)
            26 -> scope.applySemanticsTo(target)
            27 -> scope.applySemanticsTo(target)
            28 -> scope.applySemanticsTo(target)
            else -> scope.applySemanticsTo(target)
        }
    }

    /**
     * Has the same effect as invoke for every stage value, without going through the stage switch.
     */
    fun applySemantics(scope: SemanticsScope) {
        scope.applySemanticsTo(target)
    }
}
