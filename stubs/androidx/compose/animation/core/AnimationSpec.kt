// Stand-in for androidx.compose.animation.core (spring): the stand-in does not animate.
package androidx.compose.animation.core

interface AnimationSpec<T>

fun <T> spring(): AnimationSpec<T> = object : AnimationSpec<T> {}
