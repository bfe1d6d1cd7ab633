// Stand-in for androidx.compose.animation.core (AnimationState, DecayAnimationSpec): the stand-in does not animate; a state only holds its value and velocity.
package androidx.compose.animation.core

class AnimationState<T>(val value: T, val velocity: T)

interface DecayAnimationSpec<T>
