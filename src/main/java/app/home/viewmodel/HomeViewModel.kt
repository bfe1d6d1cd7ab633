package app.home.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.directions.WalletRepository
import app.helpers.NotificationHelper
import app.location.LocationHelper
import com.example.myapplication.zNetwork.models.authResponseModel.Autos
import com.example.myapplication.zNetwork.models.authResponseModel.UserData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The home screen's data: the stored user (name, wallet balance, referral code), the rides part
 * (currency, promotions), and the saved addresses, which it fetches again on each refresh.
 */
class HomeViewModel : ViewModel() {

    val remoteDataSource = WalletRepository()

    val viewState: MutableStateFlow<HomeViewState> = NotificationHelper.getPreferences().getUserData().let { stored ->
        MutableStateFlow(
            HomeViewState(
                refreshing = true,
                userData = stored?.userData ?: UserData(),
                autosData = stored?.autos ?: Autos(),
                errorMessage = null,
                recentLists = null,
                savedLists = null,
                currentLocation = LocationHelper.lastLocation
            )
        )
    }
    val _state get() = viewState
    // Set while a status is being emitted (EmitStatusLambda).
    val _isLoading = MutableStateFlow(false)

    init {
        refresh()
    }

    /** Loads the saved addresses and the wallet balance again. */
    fun refresh() {
        Log.d("HomeViewModel", "refresh")
        viewModelScope.launch {
            fetchUserAddress(this@HomeViewModel)
            fetchWalletBalance(this@HomeViewModel)
        }
    }
}
