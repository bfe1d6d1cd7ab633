// Stands in for Material3's Text (with maxLines and a style) under an invented name (app.ui.addresssearch.TextAdapter.text).
package app.ui.addresssearch

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object TextAdapter {
    @Composable
    fun text(text: String, modifier: Modifier, maxLines: Int, style: TextStyle) = Text(text, modifier, maxLines, style)
}
