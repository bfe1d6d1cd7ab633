// Stands in for androidx.compose.ui.graphics.Color's companion under its obfuscated name; i is taken as Unspecified (an icon keeps its own colours).
package j1

import androidx.compose.ui.graphics.Color

object s_2 {
    val i = Color.Unspecified
}
