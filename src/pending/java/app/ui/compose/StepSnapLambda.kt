/*
 * Drag callback that consumes each pointer change, maps its x to a step value, reports that value
 * to onValueChange and stores it in fractionState. The mapping is the same as in
 * StepSnapCallbackLambda except for right-to-left mirroring, and dragAmount is not used.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

internal class StepSnapLambda(
    private val isDragging: Boolean,
    private val isDisabled: Boolean,
    private val trackWidth: Float,
    private val stepCount: Int,
    private val stepSize: StepSize,
    private val thumbGap: Float,
    private val layoutDirection: LayoutDirection,
    private val onValueChange: (Float) -> Unit,
    private val valueState: MutableState<Size>,
    private val fractionState: MutableState<Float>
) : Lambda<Unit>(2), (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        if (isDragging || isDisabled) return
        change.consume()
        // The position is clamped to the width held in valueState, and a position of zero or less
        // leaves value at 0.
        val position = change.position.x.coerceIn(-1f, valueState.value.width)
        var value = 0f
        if (position > 0f) {
            val stepWidth = trackWidth * 2f + thumbGap
            val halfGap = thumbGap / 2f
            for (step in 1..stepCount) {
                // Example: trackWidth 10 and thumbGap 4 give stepWidth 24 and halfGap 2; x 20
                // yields 1, x 25 yields 1.5 unless stepSize is SnapStep, and x at stepCount * 24
                // or beyond stays 0.
                if (position < step * stepWidth) {
                    // Inside the first half-gap of a step counts as half a step, unless only whole steps are allowed
                    value = if (stepSize !is SnapStep && position - (step - 1) * stepWidth <= halfGap) {
                        step - 0.5f
                    } else {
                        step.toFloat()
                    }
                    break
                }
            }
        }
        if (layoutDirection == LayoutDirection.Rtl) {
            // This mirroring adds no extra 1, unlike StepSnapCallbackLambda: with stepCount 3,
            // value 1 becomes 2 and value 0 becomes 3.
            value = stepCount - value
        }
        onValueChange.invoke(value)
        fractionState.value = value
    }
}
