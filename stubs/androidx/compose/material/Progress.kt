// Stand-in for androidx.compose.material's CircularProgressIndicator: recorded as a node.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier) {
    currentComposer.emit("CircularProgressIndicator", modifier)
}
