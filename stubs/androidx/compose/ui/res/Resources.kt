// Stand-in for androidx.compose.ui.res (painterResource).
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Nothing is loaded, unlike Compose.
 */
@Composable
fun painterResource(id: Int): Painter = Painter(id)
