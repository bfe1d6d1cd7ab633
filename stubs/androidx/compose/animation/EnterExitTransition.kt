// Stand-in for androidx.compose.animation's enter/exit transitions and AnimatedContent scopes: the stand-in does not
// animate; a transition only holds its spec and offset.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

class EnterTransition(val animationSpec: FiniteAnimationSpec<IntOffset>, val initialOffsetX: (Int) -> Int)

class ExitTransition(val animationSpec: FiniteAnimationSpec<IntOffset>, val targetOffsetX: (Int) -> Int)

fun slideInHorizontally(animationSpec: FiniteAnimationSpec<IntOffset>, initialOffsetX: (fullWidth: Int) -> Int = { -it / 2 }) =
    EnterTransition(animationSpec, initialOffsetX)

fun slideOutHorizontally(animationSpec: FiniteAnimationSpec<IntOffset>, targetOffsetX: (fullWidth: Int) -> Int = { -it / 2 }) =
    ExitTransition(animationSpec, targetOffsetX)

/** The scope of a transition between two states of an AnimatedContent (a nav host's entries). */
interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}

/** The scope an AnimatedContent's content (a nav host's route) is drawn in. */
interface AnimatedContentScope
