/*
 * Pointer-input block that builds a drag-end handler and a StepSnapLambda drag handler from the
 * same captured settings and states. It passes both to y.m0_2 together with DimensionLambda and
 * DragCancelLambda, then installs the result on the scope through ml.j0_2.s.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.LayoutDirection

internal class SliderGestureSuspendLambda(
    private val isDragging: Boolean,
    private val isDisabled: Boolean,
    private val onValueChange: (Float) -> Unit,
    private val valueState: MutableState<Float>,
    private val trackWidth: Float,
    private val stepCount: Int,
    private val stepSize: StepSize,
    private val thumbGap: Float,
    private val layoutDirection: LayoutDirection,
    private val onStop: (Float) -> Unit,
    private val fractionState: MutableState<Size>
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        val onDragEnd = DragEndLambda(isDragging, isDisabled, onValueChange, valueState)
        // The arguments are positional: onStop becomes StepSnapLambda's onValueChange,
        // fractionState (a Size) becomes its valueState, and valueState (a Float) becomes its
        // fractionState.
        val onDrag = StepSnapLambda(
            isDragging,
            isDisabled,
            trackWidth,
            stepCount,
            stepSize,
            thumbGap,
            layoutDirection,
            onStop,
            fractionState,
            valueState
        )
        ml.j0_2.s(scope, y.m0_2(DimensionLambda, onDrag, onDragEnd, DragCancelLambda, null))
    }
}
