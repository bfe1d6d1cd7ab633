package app.booking

import androidx.lifecycle.viewModelScope

import app.helpers.DriverInfoService

import kotlinx.coroutines.launch

/**
 * Launches [FetchWalletBalanceCoroutine] in the view model's scope, then
 * starts the [DriverInfoService] instance.
 */
class ViewModelLaunchCoroutine(private val viewModel: SetDestinationViewModel2) {

    fun start() {
        viewModel.viewModelScope.launch { FetchWalletBalanceCoroutine(viewModel)() }
        // launch returns at once, so the service starts without waiting for the balance fetch.
        DriverInfoService.instance.get().start()
    }
}
