package ridesummary

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds one finished ride's summary and its two map points; the fetch callback writes the state.
 */
class RideSummaryViewModel : ViewModel() {
    val uiState = MutableStateFlow(RideSummaryUiState())
}
