/*
 * Builds a ride request from the chosen quote (or the view model's default ride type), the last
 * known location and the pickup and drop markers kept in AppConstants, then sends it through the
 * view model's repository API service. Outcomes from the sent request go to RequestRideCallback,
 * which receives the view model and both callbacks. Any exception while building or sending clears
 * the refreshing flag, stores an error message in the UI state and reports through onError.
 */
package app.booking

import android.util.Log
import app.helpers.AppConstants
import app.helpers.NotificationHelper
import app.location.LocationHelper
import app.models.RideTypeModel
import com.example.myapplication.zNetwork.models.authRequestModel.RequestRideRequestModel
import com.google.android.gms.maps.model.LatLng
import nm.a_2
import pf.d_2

suspend fun requestRideJob(
    quote: RideTypeModel?,
    viewModel: SetDestinationViewModel,
    destination: a_2,
    riderNote: String,
    paymentMethod: String,
    serviceId: String,
    onError: (String) -> Unit,
    onSuccess: (Double?, String) -> Unit,
) {
    try {
        // A null quote falls back to the default ride type; if that is null too, the ride-type
        // fields become the text "null" or the default "1".
        val rideType = quote ?: viewModel.uiState.value.defaultRydeType
        val location = LocationHelper.lastLocation
        // Arguments are positional, so their order must match the model's constructor; nullable
        // values become "null" through toString, a missing pickup title throws and lands in the
        // catch, and a driver fare factor of 1.5 is sent as "1" after toInt.
        val request = RequestRideRequestModel(
            location?.longitude.toString(),
            AppConstants.pickupMarker?.position?.latitude.toString(),
            (rideType?.region?.driverFareFactor?.toInt() ?: 1).toString(),
            viewModel.uiState.value.selectedPaymentMethod?.id.toString(),
            AppConstants.pickupMarker?.title!!,
            "0",
            location?.accuracy.toString(),
            "0",
            AppConstants.dropMarker?.position?.longitude.toString(),
            AppConstants.pickupMarker?.position?.longitude.toString(),
            AppConstants.dropMarker?.title ?: "",
            riderNote,
            rideType?.regionId.toString(),
            "0",
            rideType?.region?.vehicleType.toString(),
            AppConstants.dropMarker?.position?.latitude.toString(),
            NotificationHelper.getPreferences().getToken(),
            rideType?.region?.customerFareFactor?.toString() ?: "1",
            location?.latitude.toString(),
            "0",
            paymentMethod,
            destination.toString(),
            serviceId,
            "0"
        )
        viewModel.tipRepository.apiService.requestRide(request)
            .g(RequestRideCallback(viewModel, onSuccess, onError))
    } catch (e: Exception) {
        // Clearing refreshing keeps the UI state from staying in a refreshing state after the
        // failure.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            refreshing = false,
            errorMessage = "Error: ${e.message}"
        )
        onError("Failed to request ride ${e.message}")
        d_2.a().b(e)
        Log.e("SetDestinationViewModel", "Unexpected error: ${e.message}")
    }
}
