package app.ui.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import app.layout.MeasurePolicy

/**
 * Default measure policy and a remembered one for non-default arrangement and alignment.
 */
object MeasurePolicies {

    /**
     * Shared instance for the default arrangement with Start alignment, so that case builds no
     * policy per composition.
     */
    @JvmField
    val DefaultMeasurePolicy = RowColumnMeasurePolicy(
        2,
        null,
        Arrangements.DEFAULT,
        0f,
        HorizontalCrossAxisAlignment(Alignment.Start)
    )

    /**
     * Returns the shared default policy for the default arguments, otherwise a remembered policy
     * that is recreated when the arrangement or alignment changes.
     */
    @JvmStatic
    fun rememberMeasurePolicy(
        arrangement: VerticalArrangement,
        alignment: Alignment.Horizontal,
        composer: Composer
    ): MeasurePolicy {
        // The outer group holds either branch, so switching between default and custom arguments
        // doesn't misalign later slots.
        composer.startReplaceableGroup(1089876336)
        val measurePolicy: MeasurePolicy
        if (arrangement == Arrangements.DEFAULT && alignment == Alignment.Start) {
            measurePolicy = DefaultMeasurePolicy
        } else {
            composer.startReplaceableGroup(511388516)
            // `or` keeps both changed calls running so each consumes its slot.
            val invalid = composer.changed(arrangement) or composer.changed(alignment)
            var value = composer.rememberedValue()
            if (invalid || value == Composer.Empty) {
                // The policy and its spacing are rebuilt only when the arrangement or alignment
                // compares as changed, or on first composition.
                val spacing = arrangement.spacing()
                val crossAxisAlignment = HorizontalCrossAxisAlignment(alignment)
                value = RowColumnMeasurePolicy(2, null, arrangement, spacing, crossAxisAlignment)
                composer.updateRememberedValue(value)
            }
            composer.endReplaceableGroup()
            measurePolicy = value as MeasurePolicy
        }
        composer.endReplaceableGroup()
        return measurePolicy
    }
}
