package account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.directions.WalletRepository
import app.home2.LocaleViewState
import app.home2.RefreshProfileAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the locales the user can choose from; the fetch callback writes the state. RefreshProfileAction
 * (app.home2, where this model is also named) shows the stored user and starts the fetch.
 */
class LocaleViewModel : ViewModel() {
    val uiState = MutableStateFlow(LocaleUiState())
    val state = MutableStateFlow(LocaleViewState())
    val isLoading = MutableStateFlow(false)
    val repository = WalletRepository()

    init {
        viewModelScope.launch { RefreshProfileAction(this@LocaleViewModel)() }
    }
}
