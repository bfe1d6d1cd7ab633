/*
 * Reloads the locale screen state: it seeds the LocaleViewModel state from the stored user data,
 * then asks the server for the active locale. The reply is handed to MultiCallback, constructed
 * with the view model and the number 1.
 */
package app.home2

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.dispatch.MultiCallback
import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.BaseRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.UserData
import app.util.launch

class RefreshProfileAction(private val viewModel: LocaleViewModel) {
    suspend operator fun invoke() {
        val userData: UserData? =
            NotificationHelper.getPreferences().getUserData()?.userData
        // The !! throws when no user data is stored, before any request is made.
        viewModel.state.value = LocaleViewState(viewModel.isLoading.value, userData!!)
        viewModel.viewModelScope.launch {
            // The try only catches exceptions thrown while building and enqueuing the call;
            // results that arrive later go to MultiCallback.
            try {
                viewModel.state.value = viewModel.state.value.copy(refreshing = true)
                viewModel.repository.apiService.fetchActiveLocale(
                    BaseRequestModel()
                ).enqueue(MultiCallback(viewModel, 1))
            } catch (e: Exception) {
                // These are two separate writes, so observers of the flow may see the step where
                // refreshing is false and no error is set yet.
                viewModel.state.value = viewModel.state.value.copy(refreshing = false)
                viewModel.state.value =
                    viewModel.state.value.copy(errorMessage = "Error: " + e.message)
                Log.e("HomeViewModel", "Unexpected error: " + e.message)
            }
        }
    }
}
