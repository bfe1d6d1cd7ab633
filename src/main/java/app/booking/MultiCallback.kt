package app.booking

import app.helpers.AppConstants
import app.map.MapMarker
import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authResponseModel.UserStatusResponseModel
import com.google.android.gms.maps.model.LatLng
import pm.h_2
import pm.k_2
import pm.t0_2

/**
 * The ride screen's answer to the status request (FetchWalletBalance, kind 1): the ride in progress
 * (last_engagement_info) or the one just ended (last_ride, flag RIDE_END) becomes AppConstants.lastRide
 * and the screen's lastRide, and its status moves the screen (handleRideStatus; an ended ride goes
 * to the end-of-ride route). While the request still waits for a driver nothing changes. onResult runs after.
 */
class MultiCallback(
    private val viewModel: SetDestinationViewModel,
    private val onResult: () -> Unit,
    private val kind: Int
) : k_2<UserStatusResponseModel> {
    override fun a(call: h_2<UserStatusResponseModel>, response: t0_2<UserStatusResponseModel>) {
        viewModel.uiState.value = viewModel.uiState.value.copy(loading = false)
        val body = response.b
        if (response.a.g() && body != null) {
            val ride = body.last_engagement_info?.firstOrNull()
                ?: body.last_ride?.takeIf { body.flag == RetrofitClient.APIStatus.RIDE_END.flag }
            if (ride != null) {
                AppConstants.lastRide = ride
                AppConstants.pickupMarker = MapMarker(LatLng(ride.pickup_latitude, ride.pickup_longitude), ride.pickup_location_address ?: "")
                viewModel.uiState.value = viewModel.uiState.value.copy(lastRide = ride)
                viewModel.handleRideStatus { viewModel.finishRide(goToRideEnd = app.ride.ui.GoToRideEnd) }
            }
        }
        onResult()
    }

    override fun g(call: h_2<UserStatusResponseModel>, t: Throwable) {
        viewModel.uiState.value = viewModel.uiState.value.copy(loading = false, error = "Error: ${t.message}")
    }
}
