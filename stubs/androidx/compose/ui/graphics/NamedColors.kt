// Stand-in for more of androidx.compose.ui.graphics.Color's named colours.
package androidx.compose.ui.graphics

val Color.Companion.Yellow get() = Color(0xFFFFFF00)
val Color.Companion.Green get() = Color(0xFF00FF00)
