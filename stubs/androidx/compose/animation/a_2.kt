// Compose animation's EnterExitTransitionKt under an obfuscated name: d is slideInHorizontally, e slideOutHorizontally,
// with the offset as an untyped function (the app's merged callbacks).
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

object a_2 {
    fun d(animationSpec: FiniteAnimationSpec<IntOffset>, initialOffsetX: (Any) -> Any) =
        slideInHorizontally(animationSpec) { initialOffsetX(it) as Int }

    fun e(animationSpec: FiniteAnimationSpec<IntOffset>, targetOffsetX: (Any) -> Any) =
        slideOutHorizontally(animationSpec) { targetOffsetX(it) as Int }
}
