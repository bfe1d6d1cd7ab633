// Stand-in for androidx.compose.foundation (Image, clickable, ExperimentalFoundationApi).
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.NodeModifier
import androidx.compose.ui.graphics.painter.Painter

annotation class ExperimentalFoundationApi

/** Recorded as an Image node with its description. */
@Composable
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) {
    currentComposer.emit("Image", modifier).description = contentDescription
}

fun Modifier.clickable(onClick: () -> Unit): Modifier = then(NodeModifier { it.onClick = onClick })
