/*
 * Turns the result of a request queued with this callback into updates of rideDetailState. Both
 * paths copy the current state value, so only refreshing and, on failure, errorMessage change. The
 * string callback is called only from onResponse, on success and on a rejected reply alike, while
 * onFailure keeps the error in the state instead.
 */
package app.home3

import animation.ErrorMessages
import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authResponseModel.GenericResponseModel
import http.ApiCall
import http.ApiResponse
import http.Callback

/**
 * Response callback for a [HomeViewModel] request: clears the refreshing flag and passes the
 * response message (or error) to [callback]; on failure stores the error message in the state.
 */
class RideSummaryCallback(
    private val viewModel: HomeViewModel,
    private val callback: (String) -> Unit
) : Callback {
    override fun onResponse(call: ApiCall, response: ApiResponse) {
        val genericResponseModel = response.body
        viewModel.rideDetailState.let {
            when {
                // A reply counts as success only when the body is non-null and its flag equals the
                // OKAY flag.
                genericResponseModel != null &&
                        (genericResponseModel as GenericResponseModel).flag == RetrofitClient.APIStatus.OKAY.flag -> {
                    it.value = it.value.copy(refreshing = false)
                    callback((genericResponseModel as GenericResponseModel).message.toString())
                }

                else -> {
                    it.value = it.value.copy(refreshing = false)

                    val apiCallFunction = (genericResponseModel as GenericResponseModel?)
                    // The message is preferred over the error; with a null body both safe calls
                    // yield null, so the callback receives the text "null".
                    callback(apiCallFunction?.message ?: apiCallFunction?.error.toString())
                }
            }
        }
    }

    override fun onFailure(call: ApiCall, t: Throwable) {
        viewModel.rideDetailState.let {
            it.value = it.value.copy(refreshing = false, errorMessage = ErrorMessages.describe(t, StringBuilder("Error: ")))
        }
    }
}
