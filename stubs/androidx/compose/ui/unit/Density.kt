// Stand-in for androidx.compose.ui.unit's Density and IntSize: pixels to dp at the device's density.
package androidx.compose.ui.unit

class IntSize(val width: Int, val height: Int)

class Density(val density: Float) {
    fun Int.toDp(): Dp = Dp(this / density)
}
