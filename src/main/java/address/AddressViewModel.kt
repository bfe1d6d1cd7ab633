package address

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the user's confirmed addresses as the address list shows them; the fetch callback writes
 * the state.
 */
class AddressViewModel : ViewModel() {
    val uiState = MutableStateFlow(AddressUiState())
}
