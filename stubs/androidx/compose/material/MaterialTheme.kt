// Stand-in for androidx.compose.material's MaterialTheme object and Typography: the current typography (the stand-in's defaults).
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class Typography(val caption: TextStyle = TextStyle())

object MaterialTheme {
    val typography: Typography @Composable get() = Typography()
}
