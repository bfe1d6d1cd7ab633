/*
 * Asks the server to add card money. It builds a GenericRequestModel whose adminId is the stored
 * user id and sends it through locationRepository.apiService.addCardMoney, with a MultiCallback
 * that receives onResult. Exceptions clear loading and set the error.
 */
package app.booking

import android.util.Log
import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.GenericRequestModel
import pf.d_2

internal class AddCardMoney(
    private val viewModel: SetDestinationViewModel,
    private val onResult: (Any?) -> Unit
) {
    suspend fun execute() {
        try {
            val addCardMoneyRequestModel = GenericRequestModel(
                adminId = NotificationHelper.getPreferences().getUserId()
            )
            viewModel.locationRepository.apiService.addCardMoney(
                genericRequestModel = addCardMoneyRequestModel,
            ).g(
                callback = MultiCallback(viewModel,  onResult, 2)
            )
        } catch (e: Exception) {
            viewModel.uiState.value = viewModel.uiState.value.copy(loading = false, error = "Error: ${e.message}")
            d_2.a().b(e)
            Log.e("HomeViewModel", "Unexpected error: ${e.message}")
        }
    }
}
