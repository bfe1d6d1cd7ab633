// Stand-in for Compose's geometry Rect (its edges and the empty Rect.Zero), as the text action mode's callbacks hold it.
package androidx.compose.ui.geometry

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    companion object {
        val Zero = Rect(0f, 0f, 0f, 0f)
    }
}
