// Stand-in for androidx.compose.ui.unit's sp and em on fractional values.
package androidx.compose.ui.unit

val Double.sp: TextUnit get() = TextUnit(toFloat())
val Float.sp: TextUnit get() = TextUnit(this)
val Double.em: TextUnit get() = TextUnit(toFloat())
