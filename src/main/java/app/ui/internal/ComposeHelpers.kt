package app.ui.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

object ComposeHelpers {
    // The colour of a colour resource.
    @Composable
    fun getResourceValue(id: Int): Color = colorResource(id)
}
