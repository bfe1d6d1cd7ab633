// Stand-in for androidx.compose.ui.platform's LocalDensity: the host's display density.
package androidx.compose.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density

object LocalDensity {
    val current: Density
        @Composable get() = Density(LocalContext.current.resources.displayMetrics.density)
}
