// Stand-in for androidx.compose.ui.unit's Double.dp.
package androidx.compose.ui.unit

val Double.dp: Dp get() = Dp(toFloat())
