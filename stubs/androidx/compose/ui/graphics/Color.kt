// Stand-in for androidx.compose.ui.graphics.Color: an ARGB value.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val argb: Long) {
    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        /**
         * Equals Transparent here, unlike Compose's Unspecified.
         */
        val Unspecified = Color(0)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Green = Color(0xFF00FF00)
        val Transparent = Color(0)
    }
}
