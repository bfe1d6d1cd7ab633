/*
 * Builds a fresh home state from the cached OTP response, then starts the push-preference fetch
 * that ApiCallback kind 0 writes back into uiState.
 */
package app.home2

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.prefs.PrefsManager
import com.example.myapplication.zNetwork.models.authRequestModel.FetchUserPrefrencesRequestModel
import kotlinx.coroutines.launch

fun loadUserData(viewModel: HomeViewModel) {
    val userData = PrefsManager.getInstance().verifyOtpResponse?.userData
    val autos = PrefsManager.getInstance().verifyOtpResponse?.autos

    // Replaces the whole state and drops earlier errors. The !! asserts throw here, outside the
    // try, when the cached userData or autos is missing.
    viewModel.uiState.value = HomeUiState(
        refreshing = viewModel.refreshing.value,
        userData = userData!!,
        autos = autos!!
    )

    // Fetch user push preferences asynchronously
    viewModel.viewModelScope.launch {
        try {
            viewModel.uiState.value = viewModel.uiState.value.copy(refreshing = true)
            val request = FetchUserPrefrencesRequestModel(PrefsManager.getInstance().token)

            val response = viewModel.walletRepository.apiService.fetchUserPushPreferences(request)
            // enqueue returns at once, so the catch covers only building and enqueuing the call,
            // not the network reply.
            response.enqueue(ApiCallback(viewModel, 0))

        } catch (e: Exception) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                refreshing = false,
                errorMessage = "Error: ${e.message}"
            )
            Log.e("HomeViewModel", "Unexpected error: ${e.message}")
        }
    }
}
