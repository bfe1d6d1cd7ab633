// Stand-in for androidx.compose.ui.unit's sp and em on fractional values.
package androidx.compose.ui.unit

val Double.sp: TextUnit get() = TextUnit(toFloat())
val Double.em: TextUnit get() = TextUnit(toFloat())
