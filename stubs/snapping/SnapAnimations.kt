// Stand-in for Compose foundation's snap-fling animations (target and decay), in their lowered form with an explicit continuation: the stand-in does not animate, it scrolls by the whole distance at once and returns the distance left.
package snapping

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation

// Told of each distance scrolled.
fun interface StepListener {
    fun onStep(delta: Float)
}

typealias SnapContinuation = Continuation<Any?>

object SnapAnimations {
    fun animateWithSpec(
        scope: ScrollScope,
        offset: Float,
        state: AnimationState<Float>,
        spec: AnimationSpec<Float>,
        stepListener: StepListener,
        continuation: SnapContinuation
    ): Any? = scrollAll(scope, offset, stepListener)

    fun animateWithDecay(
        scope: ScrollScope,
        target: Float,
        offset: Float,
        state: AnimationState<Float>,
        spec: DecayAnimationSpec<Float>,
        stepListener: StepListener,
        continuation: SnapContinuation
    ): Any? = scrollAll(scope, target, stepListener)

    private fun scrollAll(scope: ScrollScope, distance: Float, stepListener: StepListener): Float {
        val consumed = scope.scrollBy(distance)
        stepListener.onStep(consumed)
        return distance - consumed
    }
}
