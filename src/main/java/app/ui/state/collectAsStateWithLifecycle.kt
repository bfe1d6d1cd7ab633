package app.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** The flow's latest value as state, as lifecycle-runtime-compose's collectAsStateWithLifecycle gives it. */
@Composable
fun <T> collectAsStateWithLifecycle(flow: StateFlow<T>): State<T> = flow.collectAsState()
