// Stands in for Compose's colorResource under an invented name (app.ui.internal.ComposeHelpers.getResourceValue).
package app.ui.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

object ComposeHelpers {
    @Composable
    @JvmStatic
    fun getResourceValue(id: Int): Color = Color(LocalContext.current.getColor(id).toLong() and 0xFFFFFFFFL)
}
