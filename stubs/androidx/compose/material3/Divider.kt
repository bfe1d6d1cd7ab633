// Stand-in for androidx.compose.material3.Divider: recorded as a node.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun Divider(modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    // Colour is ignored, unlike material3's Divider.
    currentComposer.emit("Divider", modifier)
}
