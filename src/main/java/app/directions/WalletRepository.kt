/*
 * Sends wallet, pass, promo-code, ride-status and address requests through the ApiService that
 * RetrofitClient provides when the repository is built. Every method except listenUserLiveLocation
 * only builds the call and hands it the caller's callback, so results arrive solely through that
 * callback; listenUserLiveLocation runs the ride-status request itself and reports through a Flow.
 */
package app.directions

import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authRequestModel.FetchWalletBalanceRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.PurchasePassRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.FetchWalletBalanceResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.PurchaseRydePassResponse
import com.example.myapplication.zNetwork.models.authResponseModel.UserStatusResponseModel
import pm.k_2
import app.booking.NetworkResult
import com.example.myapplication.zNetwork.models.authRequestModel.AddPromoCodeRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.GenericResponseModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.example.myapplication.zNetwork.models.authRequestModel.FetchUserAddressRequestModel
import retrofit2.Callback

class WalletRepository {
    val apiService = RetrofitClient.getOrCreateApiService()

    fun observeWalletBalance(params: FetchWalletBalanceRequestModel, callback: k_2<FetchWalletBalanceResponseModel>) {
        apiService.fetchWalletBalance(params).g(callback)
    }

    // The same request for a callback with Retrofit's own names (app.history).
    fun observeWalletBalance(params: FetchWalletBalanceRequestModel, callback: retrofit2.Callback<in FetchWalletBalanceResponseModel>) {
        apiService.fetchWalletBalance(params).g(callback)
    }

    fun observeUserCurrentState(model: FetchWalletBalanceRequestModel, callback: k_2<UserStatusResponseModel>) {
        apiService.getUserCurrentState(model).g(callback)
    }

    // The same request for a callback with Retrofit's own names (RideStatusCallback).
    fun observeUserCurrentState(model: FetchWalletBalanceRequestModel, callback: Callback<Any>) {
        // The Callback<Any> is cast unchecked; generic types are erased at run time, so the call
        // goes ahead and the callback receives UserStatusResponseModel bodies typed as Any.
        apiService.getUserCurrentState(model).enqueue(callback as Callback<UserStatusResponseModel>)
    }

    fun observePurchasePass(params: PurchasePassRequestModel, callback: k_2<PurchaseRydePassResponse>) {
        apiService.purchasePass(params).g(callback)
    }


    // The payment list (LoadWalletCoroutine) and the promo code (ApplyPromoCodeCoroutine, POST /enter_code).
    fun fetchWalletBalance(params: FetchWalletBalanceRequestModel, callback: Callback<FetchWalletBalanceResponseModel>) =
        observeWalletBalance(params, callback)

    /**
     * Enqueues and returns at once; the outcome reaches only the callback.
     */
    fun awaitApplyPromoCode(request: AddPromoCodeRequestModel, callback: Callback<GenericResponseModel>) {
        apiService.addPromoCode(request).enqueue(callback)
    }

    /** One poll of the ride status: the driver's position in it, or an error. */
    fun listenUserLiveLocation(userId: String, requestModel: FetchWalletBalanceRequestModel): Flow<NetworkResult<LatLng>> = flow {
        emit(NetworkResult.Loading)
        val ride = try {
            apiService.getUserCurrentState(requestModel).execute().body()?.last_engagement_info?.firstOrNull()
        } catch (e: Exception) {
            emit(NetworkResult.Error(e.message)); return@flow
        }
        emit(if (ride == null) NetworkResult.Error("no ride") else NetworkResult.Success(LatLng(ride.current_location_latitude, ride.current_location_longitude)))
    }

    // The home's addresses, for a callback that takes any body.
    fun fetchUserAddress(params: FetchUserAddressRequestModel, callback: Callback<Any>) {
        apiService.fetchUserAddress(params).g(callback)
    }
}
