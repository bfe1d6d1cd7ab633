package address

import androidx.lifecycle.ViewModel
import app.dispatch.MultiCallback
import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authRequestModel.FetchUserAddressRequestModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the user's confirmed addresses as the address list shows them; the fetch callback writes
 * the state.
 */
open class AddressViewModel : ViewModel() {
    val uiState = MutableStateFlow(AddressUiState())

    init {
        fetchUserAddresses()
    }

    // Asks for the user's addresses; MultiCallback kind 0 stores them and fills uiState.
    fun fetchUserAddresses() {
        uiState.value = uiState.value.copy(isLoading = true)
        RetrofitClient.getOrCreateApiService()
            .fetchUserAddress(FetchUserAddressRequestModel(NotificationHelper.getPreferences().getAuthToken()))
            .enqueue(MultiCallback(this, 0))
    }
}
