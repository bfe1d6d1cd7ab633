// Compose animation-core's easing curves under an invented name.
package motion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object AnimationEasing {
    val standard: Easing = FastOutSlowInEasing
}
