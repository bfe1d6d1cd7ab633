// Stand-in for Compose runtime's StateFlow.collectAsState under an invented name.
package checks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

object Preconditions { @JvmStatic fun <T> collectState(flow: StateFlow<T>, composer: Composer) = flow.collectAsState() }
