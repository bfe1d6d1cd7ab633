package app.directions

import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authRequestModel.CancelRideRequestRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.CancelOngoingRideRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.GenericResponseModel
import pm.k_2

class ApiServiceHolder {
    /**
     * Resolved once per instance from the shared getOrCreateApiService.
     */
    val apiService = RetrofitClient.getOrCreateApiService()

    // Withdraws a ride request no driver has taken yet (POST /cancel_the_request).
    fun cancelRequestRide(request: CancelRideRequestRequestModel, callback: k_2<*>) = apiService.cancelRequestRide(request).g(callback as k_2<GenericResponseModel>)

    // A tip for the driver of the ride (POST /edit_driver_tip).
    fun addTipInRide(request: com.example.myapplication.zNetwork.models.authRequestModel.AddTipInRideRequestModel, callback: retrofit2.Callback<*>) =
        apiService.addTipInRide(request).enqueue(callback as retrofit2.Callback<GenericResponseModel>)

    // Cancels a ride a driver has taken, with the reason (POST /cancel_ride_by_customer).
    fun cancelOngoingRequestRide(request: CancelOngoingRideRequestModel, callback: k_2<*>) = apiService.cancelOngoingRequestRide(request).g(callback as k_2<GenericResponseModel>)
}
