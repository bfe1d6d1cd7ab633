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

/**
 * Builds a ride request from the chosen quote, device location and map markers, then sends it
 * without waiting for the reply.
 */
suspend fun requestRideJob(
    quote: RideTypeModel?,
    viewModel: SetDestinationViewModel,
    destination: a_2,
    riderNote: String,
    paymentMethod: String,
    serviceId: String,
    onError: (String) -> Unit,
    onSuccess: (String?, LatLng?) -> Unit,
) {
    try {
        // A null quote falls back to the view model's default ride type.
        val rideType = quote ?: viewModel.uiState.value.defaultRydeType
        val location = LocationHelper.getLastLocation()
        // Null location or marker values become the string "null", and a missing pickup title
        // throws, which the catch below handles.
        val request = RequestRideRequestModel(
            riderId = location?.longitude.toString(),
            pickupAddress = AppConstants.INSTANCE.getPickupMarker()?.position?.latitude.toString(),
            finterIds = (rideType?.region?.driverFareFactor?.toInt() ?: 1).toString(),
            selectPayment = viewModel.uiState.value.selectedPaymentMethod?.id.toString(),
            pickup = AppConstants.INSTANCE.getPickupMarker()?.title!!,
            riderSpeed = "0",
            infos = location?.accuracy.toString(),
            pricId = "0",
            dropAddress = AppConstants.INSTANCE.getDropMarker()?.position?.longitude.toString(),
            pickLng = AppConstants.INSTANCE.getPickupMarker()?.position?.longitude.toString(),
            drop = AppConstants.INSTANCE.getDropMarker()?.title ?: "",
            note = riderNote,
            rydetypeid = rideType?.regionId.toString(),
            reqType = "0",
            vehicleType = rideType?.region?.vehicleType.toString(),
            dropLng = AppConstants.INSTANCE.getDropMarker()?.position?.latitude.toString(),
            deviceId = NotificationHelper.getPreferences().getDeviceId(),
            drivUseId = rideType?.region?.customerFareFactor?.toString() ?: "1",
            riderSpeedd = location?.latitude.toString(),
            rydeType = "0",
            selectedPayment = paymentMethod,
            serviceType = destination.toString(),
            src = serviceId,
            createdAt = "0"
        )
        // The reply reaches onSuccess or onError through RequestRideCallback, after this function
        // has returned.
        viewModel.tipRepository.getApiService().requestRide(request)
            .enqueue(RequestRideCallback(viewModel, onSuccess, onError))
    } catch (e: Exception) {
        // Only failures before the request is queued land here; refreshing is cleared so the
        // screen stops waiting.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            refreshing = false,
            errorMessage = "Error: ${e.message}"
        )
        onError("Failed to request ride ${e.message}")
        d_2.a().b(e)
        Log.e("SetDestinationViewModel", "Unexpected error: ${e.message}")
    }
}
