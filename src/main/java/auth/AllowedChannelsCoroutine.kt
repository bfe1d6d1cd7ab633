/*
 * Requests the allowed auth channels for the given request model by passing request.toMap() to the
 * view model's API service and a MultiCallback(viewModel, 2) to g on the returned call. Around
 * that call it builds copies of uiState.d() with isLoading true, then false. An exception while
 * starting the call sets isLoading false and an error message, and is logged under the tag
 * LoginVM.
 */
package auth

import androidx.lifecycle.d
import androidx.lifecycle.i
import app.dispatch.MultiCallback
import com.example.myapplication.zNetwork.models.authRequestModel.AvailableAuthChannelRequestModel
import com.example.myapplication.zNetwork.models.toMap
import logging.ErrorLogger

internal class AllowedChannelsCoroutine(
    val viewModel: AuthViewModel,
    val request: AvailableAuthChannelRequestModel
) {
    fun run() {
        try {
            // Update the UI state to indicate that the request is in progress
            viewModel.uiState.i(viewModel.uiState.d()?.copy(isLoading = true))
            viewModel.repository.apiService.getAllowedAuthChannels(request.toMap())
                .g(MultiCallback(viewModel, 2))
            viewModel.uiState.i(viewModel.uiState.d()?.copy(isLoading = false))
        } catch (e: Exception) {
            viewModel.uiState.i(viewModel.uiState.d()?.copy(isLoading = false))
            // A null exception message becomes the text "Unexpected error: null" through the
            // string template.
            val errorMessage = "Unexpected error: ${e.message}"
            viewModel.uiState.i(viewModel.uiState.d()?.copy(errorMessage = errorMessage))
            ErrorLogger.logError(e, StringBuilder("Unexpected error: "), "LoginVM")
        }
    }
}
