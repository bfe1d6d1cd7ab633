// Stand-in for androidx.compose.material3's MaterialTheme object: the current typography (the stand-in's defaults).
package androidx.compose.material3

import androidx.compose.runtime.Composable

object MaterialTheme {
    val typography: Typography @Composable get() = Typography()
}
