package addressbook

import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authRequestModel.AddUserAddressRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.FetchUserAddressResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import session.AppSession
import kotlin.coroutines.Continuation

/**
 * Saves the address text under its label (home, work, or a custom name) at the picked location
 * (AppSession.selectedLocation), then reloads the list and hands the answer to onSaveAddressSuccess.
 */
class SaveAddressBlock(
    private val viewModel: AddressViewModel,
    private val addressDetail: String,
    private val addressType: String,
    private val onSaveAddressSuccess: (Any?) -> Unit?,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true)
        val picked = AppSession.selectedLocation
        val request = AddUserAddressRequestModel(
            address = addressDetail, isConfirmed = "1", latitude = picked?.latLng?.latitude?.toString(),
            type = addressType, accessToken = NotificationHelper.getPreferences().getAuthToken(),
            longitude = picked?.latLng?.longitude?.toString()
        )
        saveUserAddress(viewModel, request, onSaveAddressSuccess)
    }
}

// Sends an add, edit or delete (delete_flag 1) of a saved address; the answer is the new list.
internal suspend fun saveUserAddress(viewModel: AddressViewModel, request: AddUserAddressRequestModel, onSuccess: (Any?) -> Unit?) {
    try {
        val response = withContext(Dispatchers.IO) { RetrofitClient.getOrCreateApiService().addUserAddress(request).execute() }
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false)
        val body: FetchUserAddressResponseModel? = response.body()
        if (response.isSuccessful && body != null) {
            viewModel.fetchUserAddresses()
            onSuccess(body)
        } else {
            viewModel.uiState.value = viewModel.uiState.value.copy(error = "Error: ${response.code()}")
        }
    } catch (e: Exception) {
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, error = "Error: ${e.message}")
    }
}
