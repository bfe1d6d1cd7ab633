package app.directions

import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authRequestModel.FetchWalletBalanceRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.FetchUserAddressRequestModel
import retrofit2.Callback

/**
 * Both requests use the service fetched at construction and take the same request model.
 */
class WalletRepository {
    private val apiService = RetrofitClient.getOrCreateApiService()

    fun observeWalletBalance(params: FetchWalletBalanceRequestModel, callback: Callback<Any>) {
        apiService.fetchWalletBalance(params).g(callback)
    }

    fun observeUserCurrentState(params: FetchWalletBalanceRequestModel, callback: Callback<Any>) {
        apiService.getUserCurrentState(params).g(callback)
    }

    fun fetchUserAddress(params: FetchUserAddressRequestModel, callback: Callback<Any>) {
        apiService.fetchUserAddress(params).g(callback)
    }
}
