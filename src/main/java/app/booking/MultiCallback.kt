package app.booking

import app.helpers.NotificationHelper
import app.home.viewmodel.HomeActivityViewModel
import app.home.viewmodel.HomeViewModel
import com.example.myapplication.zNetwork.models.authResponseModel.FetchWalletBalanceResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The home's request callbacks, chosen by kind: 3 answers the current-user-state request of
 * [HomeActivityViewModel] (the route goes to its navigation state and to [callback]); 4 answers
 * the wallet-balance request of [HomeViewModel] (the balance is stored and handed to [callback]).
 */
class MultiCallback(private val kind: Int, private val viewModel: Any, private val callback: Function1<*, *>) : Callback<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (kind) {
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
        if (kind == 3) {
            val vm = viewModel as HomeActivityViewModel
            vm.navigationState.value = vm.navigationState.value.copy(route = "home", refreshing = false)
        } else {
            (viewModel as HomeViewModel).viewState.value = viewModel.viewState.value.copy(errorMessage = "Error: " + t.message)
        }
    }
}
