// Material's LocalTypography (w4_2.a) and Typography (v4_2) under obfuscated names, as the pick-address confirm
// button reads them: l is the caption style, the stand-in's MaterialTheme.typography.caption.
package p0

import androidx.compose.material.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

class v4_2(private val typography: Typography) {
    val l: TextStyle get() = typography.caption
}

object w4_2 {
    @JvmField
    val a = staticCompositionLocalOf { v4_2(Typography()) }
}
