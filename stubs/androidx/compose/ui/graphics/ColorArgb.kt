// Stand-in for androidx.compose.ui.graphics.toArgb: the colour as an ARGB int.
package androidx.compose.ui.graphics

fun Color.toArgb(): Int = argb.toInt()
