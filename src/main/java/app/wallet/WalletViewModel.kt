/*
 * Keeps the wallet screen state in uiState and loads the balance when created and again on each
 * observed onResume. loadBalance marks the state as refreshing and builds a balance request from
 * the stored auth token and last known location. It sends the request through walletApi with a
 * WalletBalanceCallback, which fills in the results and clears refreshing.
 */
package app.wallet

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.directions.WalletRepository
import app.helpers.NotificationHelper
import app.location.LocationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.FetchWalletBalanceRequestModel
import ej.ErrorLogger
import kotlinx.coroutines.launch
import pl.b1_2
import pl.n0

class WalletViewModel : ViewModel(), DefaultLifecycleObserver {

    /**
     * Starts empty, with no error, no balance and refreshing false, so the screen has a value
     * before the first reply.
     */
    val uiState: b1_2<WalletScreenViewState> = n0.b(
        WalletScreenViewState(
            refreshing = false,
            totalTransactions = 0,
            errorMessage = null,
            currentLocation = null,
            availablePaymentMethods = mutableListOf(),
            offerItems = mutableListOf(),
            transactions = arrayListOf(),
            currentBalance = ""
        )
    )

    val walletApi = WalletRepository()

    init {
        loadBalance()
    }

     fun loadBalance() {
         viewModelScope.launch {
        try {
            uiState.k(uiState.value.copy(refreshing = true))
            val accessToken = NotificationHelper.getPreferences().getAuthToken()
            // When LocationHelper.lastLocation is null, both coordinates become the string "null"
            // rather than failing.
            val currentLongitude = LocationHelper.lastLocation?.longitude.toString()
            val currentLatitude = LocationHelper.lastLocation?.latitude.toString()

            // Arguments are positional: latitude comes second and longitude last.
            val requestModel = FetchWalletBalanceRequestModel(
                accessToken,
                currentLatitude,
                "0",
                "YOUR_CLIENT_ID",
                currentLongitude
            )

            walletApi.observeWalletBalance(requestModel, WalletBalanceCallback(this@WalletViewModel))
        } catch (error: Exception) {
            uiState.k(
                uiState.value.copy(
                    refreshing = false,
                    errorMessage = "Error: ${error.localizedMessage}"
                )
            )
            ErrorLogger.logError(error, StringBuilder("Unexpected error: "), "HomeViewModel")
        }
        }
    }
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        loadBalance()
    }

}
