/*
 * Handles the reply to a ride request. A successful response with a body updates uiState according
 * to the body's flag, reports debt or errors through the two callbacks, and then logs a booking
 * analytics event. A failed call resets the ride state to SelectRydeType and reports the
 * throwable's message through onError.
 */
package app.booking

import app.helpers.AppConstants
import app.ride.ui.RideState
import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authResponseModel.RequestRideResponseModel
import app.events.AnalyticsLogger
import pm.h_2
import pm.k_2
import pm.t0_2

/**
 * -------------------------------
 * CALLBACK CLASS
 * -------------------------------
 */
internal class RequestRideCallback(
    private val viewModel: SetDestinationViewModel,
    private val onSuccess: (Double? , String) -> Unit,
    private val onError: (String) -> Unit
) : k_2<RequestRideResponseModel> {
    override fun a(call: h_2<RequestRideResponseModel>, response: t0_2<RequestRideResponseModel>) {
        // Nothing in uiState changes and no callback runs unless response.a.g() is true and the
        // body is non-null.
        if (response.a.g()) {
            val responseBody = response.b as RequestRideResponseModel?
            if (responseBody != null) {
                // A REQUESTING_RIDE flag stores the body and clears loading and error, but it
                // calls neither onSuccess nor onError.
                if (responseBody.flag == RetrofitClient.APIStatus.REQUESTING_RIDE.flag) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        loading = false,
                        error = "",
                        requestRideResponseModel = responseBody
                    )

                } else if (responseBody.flag == RetrofitClient.APIStatus.USER_DEPT.flag) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        loading = false,
                        error = "Error: ${responseBody.message}",
                        rideState =  RideState.SelectRydeType,
                    )
                   // onSuccess receives the debt amount and the message; a null message arrives as
                   // the string "null".
                   onSuccess(responseBody.userDebt, responseBody.message.toString())

                } else {
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        loading = false,
                        error = "Error: ${responseBody.message}",
                        rideState =  RideState.SelectRydeType,
                    )
                    // Falls back to the error field when the message is null or empty.
                    if(!responseBody.message.isNullOrEmpty()) {
                        onError(responseBody.message.toString())
                    } else{
                        onError(responseBody.error.toString())
                    }
                }

                // Runs for every non-null body whatever its flag, reading fare, currency, region
                // and payment id from the uiState just set. Exceptions are printed and swallowed,
                // so a logging failure does not escape the callback.
                try {
                    // Call booking requested event.................
                    AnalyticsLogger.logRideBooked(
                        viewModel.uiState.value.defaultRydeType?.fare.toString(),
                        viewModel.uiState.value.defaultRydeType?.region?.regionFare?.currency.toString(),
                        AppConstants.pickupMarker?.address.toString(),
                        AppConstants.dropoffMarker?.address.toString(),
                        viewModel.uiState.value.defaultRydeType?.region?.regionName.toString(),
                        viewModel.uiState.value.selectedPaymentMethod?.id.toString(),
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun g(call: h_2<RequestRideResponseModel>, t: Throwable) {
        viewModel.uiState.value = viewModel.uiState.value.copy(
            loading = false,
            error = "Error: ${t.message}",
            rideState =  RideState.SelectRydeType,
        )
        onError("Failed to request ride ${t.message.toString()}")
    }
}
