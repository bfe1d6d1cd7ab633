// Stand-in for androidx.compose.foundation (Image, clickable, isSystemInDarkTheme, ExperimentalFoundationApi).
package androidx.compose.foundation

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.NodeModifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

annotation class ExperimentalFoundationApi

/** Recorded as an Image node with its description. */
@Composable
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    // Unlike Compose's Image, which draws the painter scaled by contentScale, this ignores both
    // and only records a node.
    currentComposer.emit("Image", modifier).description = contentDescription
}

fun Modifier.clickable(onClick: () -> Unit): Modifier = then(NodeModifier { it.onClick = onClick })

@Composable
fun isSystemInDarkTheme(): Boolean =
    LocalContext.current.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
