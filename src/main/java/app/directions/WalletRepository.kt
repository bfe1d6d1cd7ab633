package app.directions

import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authRequestModel.FetchWalletBalanceRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.FetchWalletBalanceResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.UserStatusResponseModel
import pm.k_2

/**
 * Both requests use the service fetched at construction and take the same request model.
 */
class WalletRepository {
    val apiService = RetrofitClient.getOrCreateApiService()

    fun observeWalletBalance(params: FetchWalletBalanceRequestModel, callback: k_2<FetchWalletBalanceResponseModel>) {
        apiService.fetchWalletBalance(params).g(callback)
    }

    fun observeUserCurrentState(params: FetchWalletBalanceRequestModel, callback: k_2<UserStatusResponseModel>) {
        apiService.getUserCurrentState(params).g(callback)
    }


}
