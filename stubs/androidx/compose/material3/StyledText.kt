// Stand-in for androidx.compose.material3.Text with a style: recorded as a Text node with the style's colour.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun Text(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, style: TextStyle) {
    currentComposer.emit("Text", modifier, text).also { node ->
        if (style.color != Color.Unspecified) node.color = "#%08X".format(style.color.argb)
    }
}
