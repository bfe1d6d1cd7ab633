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
) : k_2 {
    /**
     * When the check on response.a fails or the body is null, nothing is updated. Loading stays as
     * it was and neither onSuccess nor onError runs.
     */
    override fun a(call: h_2, response: t0_2) {
        if (response.a.g()) {
            val responseBody = response.b as RequestRideResponseModel?
            if (responseBody != null) {
                // REQUESTING_RIDE only stores the response and keeps the current rideState.
                // Neither handler is called on this branch.
                if (responseBody.getFlag() == RetrofitClient.APIStatus.REQUESTING_RIDE.getFlag()) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        loading = false,
                        error = "",
                        requestRideResponseModel = responseBody
                    )

                } else if (responseBody.getFlag() == RetrofitClient.APIStatus.USER_DEPT.getFlag()) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        loading = false,
                        error = "Error: ${responseBody.getMessage()}",
                        rideState =  RideState.SelectRydeType,
                    )
                   // The debt may be null, and a null message arrives as the text "null".
                   onSuccess(responseBody.getUserDebt(), responseBody.getMessage().toString())

                } else {
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        loading = false,
                        error = "Error: ${responseBody.getMessage()}",
                        rideState =  RideState.SelectRydeType,
                    )
                    // The message is preferred. The error field is the fallback, and it becomes
                    // "null" if that is absent too.
                    if(!responseBody.getMessage().isNullOrEmpty()) {
                        onError(responseBody.getMessage().toString())
                    } else{
                        onError(responseBody.error.toString())
                    }
                }

                // Analytics runs for every non-null body, including the debt and error flags. Its
                // exceptions are swallowed, so they cannot undo the uiState set above.
                try {
                    // Call booking requested event.................
                    AnalyticsLogger.logRideBooked(
                        rideId = viewModel.uiState.value.defaultRydeType?.fare.toString(),
                        price = viewModel.uiState.value.defaultRydeType?.region?.getRegionFare()?.getCurrency().toString(),
                        origin = AppConstants.pickupMarker?.address.toString(),
                        destination = AppConstants.dropoffMarker?.address.toString(),
                        carType = viewModel.uiState.value.defaultRydeType?.region?.getRegionName().toString(),
                        paymentMethod = viewModel.uiState.value.selectedPaymentMethod?.id.toString(),
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A failed call returns to ride type selection, the same as an error flag does.
     */
    override fun g(call: h_2, t: Throwable) {
        viewModel.uiState.value = viewModel.uiState.value.copy(
            loading = false,
            error = "Error: ${t.message}",
            rideState =  RideState.SelectRydeType,
        )
        onError("Failed to request ride ${t.message.toString()}")
    }
}
