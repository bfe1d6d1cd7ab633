// Compose animation-core names the copied snapping code uses: AnimationSpec, DecayAnimationSpec, and the AnimationState(initialValue, initialVelocity) factory in its lowered default-argument form.
package animation

import androidx.compose.animation.core.AnimationState

typealias AnimationSpec<T> = androidx.compose.animation.core.AnimationSpec<T>
typealias DecayAnimationSpec<T> = androidx.compose.animation.core.DecayAnimationSpec<T>

object AnimationStates {
    // defaultsMask marks the parameters left at their defaults (28: frame times and isRunning).
    fun create(initialValue: Float, initialVelocity: Float, defaultsMask: Int) =
        AnimationState(initialValue, initialVelocity)
}
