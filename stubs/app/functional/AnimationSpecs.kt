// Compose animation-core's AnimationSpecKt (tween) under an invented name.
package app.functional

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object AnimationSpecs {
    fun <T> tween(durationMillis: Int, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing) =
        androidx.compose.animation.core.tween<T>(durationMillis, delayMillis, easing)
}
