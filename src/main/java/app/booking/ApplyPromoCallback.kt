/*
 * Handles the result of the promo code request. On a 2xx response it logs an analytics event, then
 * calls onError with the server message if the body's flag equals the invalid-promo status flag,
 * and calls onComplete otherwise. Only after that does it clear refreshing in the view model's
 * uiState. On an HTTP error or a transport failure neither callback runs; refreshing is cleared
 * and errorMessage is set instead.
 */
package app.booking

import app.events.AnalyticsLogger

import animation.ErrorMessages

import com.example.myapplication.RydeApplication
import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authResponseModel.GenericResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.HashMap

/**
 * Handles the result of the promo code request and updates the booking state.
 */
class ApplyPromoCallback(
    private val viewModel: SetDestinationViewModel,
    private val onError: (String) -> Unit,
    private val onComplete: () -> Unit
) : Callback<GenericResponseModel>  {

    override fun onResponse(call: Call<GenericResponseModel>, response: Response<GenericResponseModel>) {
        if (response.raw().isSuccessful) {
            // Log the promo code analytics event
            AnalyticsLogger.sendEvent(RydeApplication.getInstance().applicationContext,
                "cust_add_promo_code", HashMap())

            // A missing body, such as an empty 2xx reply, falls to the else branch and counts as
            // success.
            val resModel = response.body() as GenericResponseModel?
            if (response.raw().isSuccessful && resModel != null) {
                val flag = resModel.flag
                val expected = RetrofitClient.APIStatus.INVALID_PROMO_CODE.flag
                if (flag == expected) {
                    onError(resModel.message.toString())
                } else {
                    onComplete()
                }
            } else {
                onComplete()
            }
            // Runs after onError or onComplete has returned, whichever way the flag check went.
            viewModel.uiState.value = viewModel.uiState.value.copy(refreshing = false)
        } else {
            // The text is the raw response's HTTP status message after the "Error: " prefix.
            viewModel.uiState.value = viewModel.uiState.value.copy(
                refreshing = false,
                errorMessage = "Error: ${response.raw().message}"
            )
        }
    }

    override fun onFailure(call: Call<GenericResponseModel>, t: Throwable) {
        viewModel.uiState.value = viewModel.uiState.value.copy(
            refreshing = false,
            errorMessage = ErrorMessages.appendMessage(t, StringBuilder("Error: "))
        )
    }
}
