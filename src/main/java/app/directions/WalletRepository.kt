package app.directions

import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authRequestModel.FetchWalletBalanceRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.PurchasePassRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.FetchWalletBalanceResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.PurchaseRydePassResponse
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

    // The same request for a callback with Retrofit's own names (app.history).
    fun observeWalletBalance(params: FetchWalletBalanceRequestModel, callback: retrofit2.Callback<FetchWalletBalanceResponseModel>) {
        apiService.fetchWalletBalance(params).enqueue(callback)
    }

    fun observeUserCurrentState(params: FetchWalletBalanceRequestModel, callback: k_2<UserStatusResponseModel>) {
        apiService.getUserCurrentState(params).g(callback)
    }

    fun observePurchasePass(params: PurchasePassRequestModel, callback: k_2<PurchaseRydePassResponse>) {
        apiService.purchasePass(params).g(callback)
    }


}
