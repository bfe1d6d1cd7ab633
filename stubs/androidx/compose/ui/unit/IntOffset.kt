// Stand-in for Compose's IntOffset: an offset in whole pixels.
package androidx.compose.ui.unit

data class IntOffset(val x: Int, val y: Int)
