// Stand-in for androidx.compose.animation.core's Animatable (Float): the stand-in does not animate, a target is
// reached at once.
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf

class Animatable(initialValue: Float) {
    private val state = mutableStateOf(initialValue)
    val value: Float get() = state.value
    suspend fun animateTo(targetValue: Float) { state.value = targetValue }
    suspend fun snapTo(targetValue: Float) { state.value = targetValue }
}
