package account

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the locales the user can choose from; the fetch callback writes the state.
 */
class LocaleViewModel : ViewModel() {
    val uiState = MutableStateFlow(LocaleUiState())
}
