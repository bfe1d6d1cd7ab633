// Stand-in for androidx.compose.ui.layout's Modifier.onGloballyPositioned and LayoutCoordinates: the stand-in does
// not lay out, so the callback is never called.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

interface LayoutCoordinates {
    val size: IntSize
}

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier = this
