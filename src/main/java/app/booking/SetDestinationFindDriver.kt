/*
 * Starts a driver search for the current booking unless a ride is already pending, in which case
 * it defers to handleRideStatus. It builds a FindDriverRequestModel from the AppConstants pickup
 * and dropoff markers, the stored token and the constructor's distance, duration and promo values,
 * then sends it through tipRepository.apiService.findDriver. The reply is routed to the view
 * model's handleRideResponse or handleRideError with RideState.SearchingDriver. Any exception on
 * the way becomes an error state, an alert and a log entry.
 */
package app.booking

import android.util.Log
import app.helpers.AppConstants
import app.helpers.NotificationHelper
import app.location.LocationHelper
import app.map.MapMarker
import app.ride.ui.RideState
import com.example.myapplication.zNetwork.models.authRequestModel.FindDriverRequestModel
import com.google.android.gms.maps.model.LatLng
import pf.d_2
import com.example.myapplication.zNetwork.models.authResponseModel.FindDriverResponseModel
import pm.h_2
import pm.k_2
import pm.t0_2

internal class SetDestinationFindDriver(
    private val viewModel: SetDestinationViewModel,
    private val preLoading: Boolean,
    private val distance: String,
    private val duration: String,
    private val accountId: String,
    private val promoId: String
) {
    suspend operator fun invoke() {
        try {
            if (AppConstants.pendingRide == null) {
                // preLoading decides whether the loader shows while the search runs, and error is
                // cleared so an earlier message does not remain.
                viewModel.uiState.value = viewModel.uiState.value.copy(loading = preLoading, error = "")

                // With a dropoff, both markers must carry addresses. The !! on either address
                // throws when it is null, which lands in the catch below instead of sending a
                // request.
                val findDriverCall = if (AppConstants.dropoffMarker != null) {
                    val requestModel = FindDriverRequestModel(
                        AppConstants.dropoffMarker?.address!!,
                        distance,
                        AppConstants.pickupMarker?.latLng?.latitude.toString(),
                        AppConstants.dropoffMarker?.latLng?.latitude.toString(),
                        AppConstants.pickupMarker?.address!!,
                        NotificationHelper.getPreferences().getToken(),
                        duration,
                        AppConstants.dropoffMarker?.latLng?.longitude.toString(),
                        AppConstants.pickupMarker?.latLng?.longitude.toString(),
                        coupon_to_apply = accountId,
                        promo_to_apply = promoId
                    )

                    // Arguments are positional, so the order of the pickup and dropoff latitudes
                    // and longitudes must match the model's constructor.
                    viewModel.tipRepository.apiService.findDriver(requestModel)
                } else {
                    // Without a dropoff, a missing pickup is filled from the last known location,
                    // using LocationHelper.lastText as its address.
                    if (AppConstants.pickupMarker == null && LocationHelper.lastLocation != null) {
                        AppConstants.pickupMarker =
                            MapMarker( LatLng(LocationHelper.lastLocation!!.latitude, LocationHelper.lastLocation!!.longitude), "${LocationHelper.lastText}")
                    }
                    if (AppConstants.pickupMarker != null && AppConstants.pickupMarker?.latLng != null) {
                        // Without a destination only the pickup coordinates are sent
                        val requestModel = FindDriverRequestModel(
                            null,
                            distance,
                            AppConstants.pickupMarker?.latLng?.latitude.toString(),
                            null,
                            AppConstants.pickupMarker?.address.orEmpty(),
                            NotificationHelper.getPreferences().getToken(),
                            duration,
                            null,
                            AppConstants.pickupMarker?.latLng?.longitude.toString(),
                            coupon_to_apply = accountId,
                            promo_to_apply = promoId
                        )
                        viewModel.tipRepository.apiService.findDriver(requestModel)
                    } else {
                        // Reached when there is neither a pickup marker nor a last location; no
                        // request is sent.
                        viewModel.uiState.value = viewModel.uiState.value.copy(loading = false, error = "Error")
                        viewModel.errorListener?.showAlert("Something went wrong. Please try again later")
                        return
                    }
                }

                // The response handler passes UnitLambda.EMPTY as stopLoader, and both handlers
                // report against RideState.SearchingDriver.
                findDriverCall.g(object : k_2<FindDriverResponseModel> {
                    override fun a(call: h_2<FindDriverResponseModel>, response: t0_2<FindDriverResponseModel>) {
                        viewModel.handleRideResponse(
                            call = call,
                            response = response,
                            rideState = RideState.SearchingDriver,
                            stopLoader = UnitLambda.EMPTY
                        )
                    }

                    override fun g(call: h_2<FindDriverResponseModel>, t: Throwable) {
                        viewModel.handleRideError(
                            t = t,
                            rideState = RideState.SearchingDriver
                        )
                    }
                })
            } else {
                // Handle the case where the user already has a pending ride
                viewModel.handleRideStatus {  }
            }
        } catch (e: Exception) {
            // Also catches the null-address case from the dropoff branch; the alert appends the
            // exception message to the generic text.
            viewModel.uiState.value = viewModel.uiState.value.copy(loading = false, error = "Error: ${e.message}")
            d_2.a().b(e)
            viewModel.errorListener?.showAlert("Something went wrong. Please try again later ... Error: ${e.message}")
            Log.e("SetDestinationViewModel", "Unexpected error: ${e.message}")
        }
    }
}
