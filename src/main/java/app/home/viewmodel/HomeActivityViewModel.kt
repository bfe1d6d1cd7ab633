/*
 * Holds the home screen's navigation state and picks the main screen from the ride globals in
 * AppConstants. The init block sets the first route and starts a one-off location request when
 * none is cached. It also registers a RideStateNotifier so that later ride events can move the
 * route. fetchUserCurrentState checks the same globals again on a background scope. When none is
 * set, it asks the server for the current state through a MultiCallback that receives the switch
 * function.
 */
package app.home.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.booking.MultiCallback
import app.directions.WalletRepository
import app.helpers.AppConstants
import app.helpers.NotificationHelper
import app.home.ui.HomeScreen
import app.location.LocationHelper
import app.ui.common.AppUtils
import com.example.myapplication.home.HomeActivity
import com.example.myapplication.zNetwork.models.authRequestModel.FetchWalletBalanceRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HomeActivityViewModel : ViewModel() {

    val tag = "HomeActivityViewModel"

    val remoteDataSource: WalletRepository

    val navigationState: MutableStateFlow<HomeViewNavigationState>
    val refreshingState: MutableStateFlow<Boolean>

    /**
     * Set by the home screen; RideStateNotifier reads it to refresh the wallet balance and does
     * nothing while it is null.
     */
    var homeHost: HomeScreen? = null

    init {
        val pendingRidePresent: Boolean
        pendingRidePresent = AppConstants.pendingRide != null

        // A ride to end wins over a pending ride, which wins over a ride search. With both
        // rideToEnd and pendingRide set, the route is "endRide" while jumpToRideScreen is still
        // true, since that flag tracks only pendingRide.
        val initialRoute: String = when {
            AppConstants.rideToEnd != null -> "endRide"
            AppConstants.pendingRide != null -> "selectRydeType"
            AppConstants.rideSearchRequest != null -> "rideSearch"
            else -> "home"
        }

        navigationState = MutableStateFlow(
            HomeViewNavigationState(initialRoute, pendingRidePresent, false)
        )

        remoteDataSource = WalletRepository()
        refreshingState = MutableStateFlow(false)

        viewModelScope.launch {
            val userData = NotificationHelper.getPreferences().getUserData()
            userData?.userData
            // A location is requested only when none is cached, and the request uses the current
            // HomeActivity instance.
            if (LocationHelper.lastLocation == null) {
                val activity: HomeActivity? = HomeActivity.instance
                LocationHelper.startSingleLocationRequest(activity!!, NullCheckConsumer.locationConsumer)
            }
        }

        AppUtils.secondaryStore = RideStateNotifier(this)

        viewModelScope.launch {
            runCatching { refreshingState.value = true }
            refreshingState.value = false
        }
    }

    // Where the host switches the main screen to a route (HomeContent hands in ScreenChangeCallBack).
    var switchMainScreen: ((String) -> Unit)? = null

    fun setScreenChangeCallBack(callBack: (String) -> Unit) {
        switchMainScreen = callBack
    }

    /**
     * The parameter shadows the switchMainScreen property, so this method calls only the function
     * passed in.
     */
    fun fetchUserCurrentState(switchMainScreen: (String) -> Unit) {
        Log.d(tag, "getUserCurrentState in Home Activity")

        // This scope is not viewModelScope, so its work is not cancelled when the view model is
        // cleared, and switchMainScreen runs on an IO thread.
        val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
        ioScope.launch {
            // The order differs from init: a pending ride is checked before a ride to end, so with
            // both set this picks "selectRydeType" where init picked "endRide".
            if (AppConstants.pendingRide != null) {
                delay(300L)
                navigationState.value =
                    HomeViewNavigationState.create("selectRydeType", true, false)
                switchMainScreen("selectRydeType")
                return@launch
            }

            if (AppConstants.rideToEnd != null) {
                delay(300L)
                navigationState.value =
                    HomeViewNavigationState.create("endRide", false, false)
                switchMainScreen("endRide")
                return@launch
            }

            if (AppConstants.rideSearchRequest != null) {
                val current = navigationState.value
                // Keeps jumpToRideScreen from the current state and, unlike the two branches
                // above, switches without a delay.
                navigationState.value = current.copy(route = "rideSearch", refreshing = false)
                switchMainScreen("rideSearch")
                return@launch
            }

            try {
                navigationState.value = navigationState.value.copy()

                val token = NotificationHelper.getPreferences().getAuthToken()
                val longitude: String = LocationHelper.lastLocation?.longitude.toString()
                val latitude: String = LocationHelper.lastLocation?.latitude.toString()
                val model: FetchWalletBalanceRequestModel =
                    FetchWalletBalanceRequestModel(
                        token,
                        latitude,
                        "0",
                        "YOUR_CLIENT_ID",
                        longitude
                    )

                // Reached only when no ride global is set; the response goes to a MultiCallback
                // that holds the caller's switch function.
                remoteDataSource.observeUserCurrentState(
                    model,
                    MultiCallback(3, this@HomeActivityViewModel, switchMainScreen)
                )
            } catch (e: Exception) {
                val current = navigationState.value
                // If building or sending the request throws, the route falls back to "home"
                // without calling the switch function.
                navigationState.value = current.copy(route = "home", refreshing = false)
                Log.e("HomeViewModel", "Unexpected error: " + e.message)
            }
        }
    }
}
