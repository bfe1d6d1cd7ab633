/*
 * Offset callback that turns a horizontal position into a step value and reports it first to
 * onValueChange and then to onStop. Nothing is reported while isDragging or isDisabled is true.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

internal class StepSnapCallbackLambda(
    private val isDragging: Boolean,
    private val isDisabled: Boolean,
    private val trackWidth: Float,
    private val stepCount: Int,
    private val stepSize: StepSize,
    private val thumbGap: Float,
    private val layoutDirection: LayoutDirection,
    private val onValueChange: (Float) -> Unit,
    private val onStop: (Float) -> Unit,
    private val valueState: MutableState<Size>
) : Lambda<Unit>(1), (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        if (isDragging || isDisabled) return
        // A stored width below -1 would make coerceIn throw, and any position of zero or less
        // leaves value at 0.
        val position = offset.x.coerceIn(-1f, valueState.value.width)
        var value = 0f
        if (position > 0f) {
            // Example: trackWidth 10 and thumbGap 4 give stepWidth 24 and halfGap 2; with
            // stepCount 3, x 26 yields 1.5, x 30 yields 2, and x 72 or more matches no step, so
            // value stays 0.
            val stepWidth = trackWidth * 2f + thumbGap
            val halfGap = thumbGap / 2f
            for (step in 1..stepCount) {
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
            // With stepCount 3, value 2 stays 2 and value 0 becomes 4.
            value = 1 + (stepCount - value)
        }
        onValueChange.invoke(value)
        onStop.invoke(value)
    }
}
