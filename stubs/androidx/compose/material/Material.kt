// Stand-in for androidx.compose.material's Button, Divider and Icon: recorded as nodes (Button with its onClick, Icon with its description).
package androidx.compose.material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    currentComposer.emit("Button", modifier) { RowScope.content() }.onClick = onClick
}

@Composable
fun Divider(modifier: Modifier = Modifier, color: Color = Color.Unspecified, thickness: Dp = Dp(1f)) {
    // Colour and thickness are ignored; the real Divider draws a line with them.
    currentComposer.emit("Divider", modifier)
}

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    currentComposer.emit("Icon", modifier).description = contentDescription
}
