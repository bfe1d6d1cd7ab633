/*
 * Builds a delete request for one saved address and passes it to saveUserAddress. That function
 * sends it on the IO dispatcher and clears the loading flag. On success it reloads the list
 * through fetchUserAddresses and calls onSaveAddressSuccess; otherwise the error goes into
 * uiState.
 */
package address

import addressbook.saveUserAddress
import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.AddUserAddressRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The saved-address row's trash action: sends the address again with delete_flag 1, then reloads
 * the list and calls onSaveAddressSuccess.
 */
class SaveAddressTask(
    private val viewModel: AddressViewModel,
    private val address: AddressLocal,
    private val onSaveAddressSuccess: (Any?) -> Unit?,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is set before the request; saveUserAddress turns it off again on success, on a
        // non-success reply and on an exception.
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true)
        // The request copies the stored address, with numbers and the confirmed flag as text;
        // deleteFlag "1" marks it as a removal.
        val request = AddUserAddressRequestModel(
            address = address.addr, isConfirmed = address.is_confirmed.toString(), latitude = address.lat.toString(),
            type = address.type, accessToken = NotificationHelper.getPreferences().getAuthToken(),
            googlePlaceId = address.google_place_id, longitude = address.lng.toString(), deleteFlag = "1"
        )
        saveUserAddress(viewModel, request, onSaveAddressSuccess)
    }
}
