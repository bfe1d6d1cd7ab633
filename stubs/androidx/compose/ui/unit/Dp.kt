// Stand-in for androidx.compose.ui.unit (Dp, TextUnit).
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())

/** A text size in sp. */
@JvmInline
value class TextUnit(val value: Float) {
    companion object { val Unspecified = TextUnit(Float.NaN) }
}

val Int.sp: TextUnit get() = TextUnit(toFloat())
