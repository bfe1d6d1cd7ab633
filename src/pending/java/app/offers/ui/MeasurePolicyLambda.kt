package app.offers.ui

import constraints.LayoutConstraints
import kotlin.jvm.internal.Lambda
import measure.MeasureArea
import measure.MeasureOutcome
import measure.MeasureTarget

/**
 * Measures a child and lays it out with an inset of twice [InsetDefaults.inset].
 */
class MeasurePolicyLambda(
    @JvmField val caseId: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    companion object {
        /** Reports a size reduced by the inset and shifts the content back by half of it. */
        @JvmField
        val centerLayout = MeasurePolicyLambda(0)

        /** Reports a size enlarged by the inset and places the content half of it inwards. */
        @JvmField
        val offsetLayout = MeasurePolicyLambda(1)
    }

    fun measureChild(
        scope: MeasureArea,
        measurable: MeasureTarget,
        constraints: Long
    ): MeasureOutcome {
        when (caseId) {
            0 -> {
                val placeable = measurable.measure(constraints)
                // For example, a 100 by 40 child with a 16 px inset reports 84 by 24. It is placed
                // at (-8, -8) when width equals measuredWidth. A child smaller than the inset
                // reports 0.
                val inset = scope.roundToPx(InsetDefaults.inset * 2)
                val width = placeable.measuredWidth() - inset
                val clampedWidth = if (width < 0) 0 else width
                val height = placeable.measuredHeight() - inset
                return MeasureArea.layoutWithDefaults(
                    scope,
                    clampedWidth,
                    if (height < 0) 0 else height,
                    PlacementLambda(placeable, inset, 0)
                )
            }

            else -> {
                val placeable = measurable.measure(constraints)
                val inset = scope.roundToPx(InsetDefaults.inset * 2)
                // For example, a 100 by 40 child with a 16 px inset reports 116 by 56 and is
                // placed at (8, 8).
                return MeasureArea.layoutWithDefaults(
                    scope,
                    placeable.width + inset,
                    placeable.height + inset,
                    PlacementLambda(placeable, inset, 1)
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseId) {
        // Both cases need p3 to be LayoutConstraints and pass its packed value.
        0 -> measureChild(p1 as MeasureArea, p2 as MeasureTarget, (p3 as LayoutConstraints).packed)
        else -> measureChild(p1 as MeasureArea, p2 as MeasureTarget, (p3 as LayoutConstraints).packed)
    }
}
