package theme

import androidx.compose.ui.graphics.Color

/**
 * The fixed colours behind Theme.kt's fallback schemes. The first commit lacks this class; the
 * values here are placeholders in the app's orange.
 */
object ColorPalette {
    val primary = Color(0xFFFF9425)
    val secondary = Color(0xFFFFB566)
    val tertiary = Color(0xFF7F7F7F)
    val surface = Color(0xFFFF9425)
    val lightSecondary = Color(0xFFFFB566)
    val lightTertiary = Color(0xFF7F7F7F)
}
