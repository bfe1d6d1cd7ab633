package app.booking

import app.helpers.AppConstants
import app.helpers.NotificationHelper
import app.home.viewmodel.HomeActivityViewModel
import app.home.viewmodel.HomeViewModel
import app.map.MapMarker
import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authResponseModel.FetchWalletBalanceResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.UserStatusResponseModel
import com.google.android.gms.maps.model.LatLng
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The request callbacks, chosen by kind: 1 is the ride screen's (the second constructor); 3 answers the current-user-state request of
 * [HomeActivityViewModel] (the route goes to its navigation state and to [callback]); 4 answers
 * the wallet-balance request of [HomeViewModel] (the balance is stored and handed to [callback]).
 */
class MultiCallback(private val kind: Int, private val viewModel: Any, private val callback: Function1<*, *>) : Callback<Any> {

    /**
     * The ride screen's answer to the status request (FetchWalletBalance, kind 1): the ride in progress
     * (last_engagement_info) or the one just ended (last_ride, flag RIDE_END) becomes AppConstants.lastRide
     * and the screen's lastRide, and its status moves the screen (handleRideStatus; an ended ride goes
     * to the end-of-ride route). While the request still waits for a driver nothing changes. onResult runs after.
     */
    constructor(viewModel: SetDestinationViewModel, onResult: () -> Unit, kind: Int) : this(kind, viewModel, { _: Any? -> onResult() })

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (kind) {
            1 -> {
                rideViewModel.uiState.value = rideViewModel.uiState.value.copy(loading = false)
                val body = response.body() as UserStatusResponseModel?
                if (response.isSuccessful && body != null) {
                    val ride = body.last_engagement_info?.firstOrNull()
                        ?: body.last_ride?.takeIf { body.flag == RetrofitClient.APIStatus.RIDE_END.flag }
                    if (ride != null) {
                        AppConstants.lastRide = ride
                        AppConstants.pickupMarker = MapMarker(LatLng(ride.pickup_latitude, ride.pickup_longitude), ride.pickup_location_address ?: "")
                        rideViewModel.uiState.value = rideViewModel.uiState.value.copy(lastRide = ride)
                        rideViewModel.handleRideStatus { rideViewModel.finishRide(goToRideEnd = app.ride.ui.GoToRideEnd) }
                    }
                }
                (callback as (Any?) -> Unit)(null)
            }
            3 -> {
                val vm = viewModel as HomeActivityViewModel
                // No ride is open on the server side: the home stays the screen.
                vm.navigationState.value = vm.navigationState.value.copy(route = "home", refreshing = false)
                (callback as (String) -> Unit)("home")
            }
            else -> {
                val body = response.body() as FetchWalletBalanceResponseModel? ?: return
                val stored = NotificationHelper.getPreferences().getUserData() ?: return
                stored.userData?.walletBalance?.jugnooBalance = body.jugnoo_balance
                NotificationHelper.getPreferences().saveUserData(stored)
                stored.userData?.let { (viewModel as HomeViewModel).viewState.value = viewModel.viewState.value.copy(userData = it) }
                (callback as (Double) -> Unit)(body.jugnoo_balance)
            }
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        if (kind == 1) {
            rideViewModel.uiState.value = rideViewModel.uiState.value.copy(loading = false, error = "Error: ${t.message}")
        } else if (kind == 3) {
            val vm = viewModel as HomeActivityViewModel
            vm.navigationState.value = vm.navigationState.value.copy(route = "home", refreshing = false)
        } else {
            (viewModel as HomeViewModel).viewState.value = viewModel.viewState.value.copy(errorMessage = "Error: " + t.message)
        }
    }

    private val rideViewModel get() = viewModel as SetDestinationViewModel
}
