/*
 * Holds the wallet screen's state in a MutableStateFlow and refreshes it from the server.
 * loadWalletBalance sets refreshing, builds a request from the saved token and the last known
 * location, and hands it to the repository with a FetchWalletBalanceCallback that later writes the
 * results back. The wallet jobs in this package use the same repository and write to the same
 * uiState.
 */
package app.history

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import animation.ErrorMessages
import app.directions.WalletRepository
import app.helpers.NotificationHelper
import app.location.LocationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.FetchWalletBalanceRequestModel
import logging.ErrorLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class WalletViewModel : ViewModel(), DefaultLifecycleObserver {
    val uiState = MutableStateFlow(
        WalletScreenViewState(
            refreshing = false,
            totalTransactions = 0,
            errorMessage = null,
            currentLocation = null,
            availablePaymentMethods = arrayListOf(),
            offerItems = arrayListOf(),
            transactions = arrayListOf(),
            currentBalance = "",
        )
    )
    val repository = WalletRepository()

    /**
     * Loading starts at construction and onResume reloads, so a view model that observes a
     * lifecycle fetches once when created and again on each resume.
     */
    init {
        loadWalletBalance()
    }

    fun loadWalletBalance() {
        viewModelScope.launch {
            try {
                uiState.value = uiState.value.copy(refreshing = true)
                val request = FetchWalletBalanceRequestModel(
                    NotificationHelper.getPreferences().getToken(),
                    LocationHelper.lastLocation?.latitude.toString(),
                    "0",
                    "YOUR_CLIENT_ID",
                    LocationHelper.lastLocation?.longitude.toString(),
                )
                repository.observeWalletBalance( request, FetchWalletBalanceCallback(this@WalletViewModel))
            } catch (e: Exception) {
                uiState.value = uiState.value.copy(
                    refreshing = false,
                    errorMessage = ErrorMessages.buildMessage(e, StringBuilder("Error: "))
                )
                ErrorLogger.log(e, StringBuilder("Unexpected error: "), "HomeViewModel")
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        loadWalletBalance()
    }
}
