package scheduledrides

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the user's scheduled rides as list rows; the fetch callback writes the state.
 */
open class ScheduledRidesViewModel : ViewModel() {
    val uiState = MutableStateFlow(ScheduledRidesUiState())
}
