package app.sheet

import app.graphics.ColorValue
import app.semantics.SemanticsKeys
import app.semantics.SemanticsScope

// Draws the scrim color over the given color
val TRANSFORM_OFFSET = { color: ColorValue ->
    ColorValue(androidx.compose.ui.graphics.a_2.k(SCRIM_COLOR, color.value))
}

/**
 * Ignores its argument and always yields 0f.
 */
val CONSTANT_ZERO = { _: Float ->
    0f
}

/**
 * Only the key's presence matters, since Unit carries no data.
 */
val SEMANTICS_SETTER: SemanticsScope.() -> Unit = {
    set(SemanticsKeys.flagKey, Unit)
}
