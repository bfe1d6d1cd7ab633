/*
 * Turns the two home-screen responses into view state. With kind 0 it writes a fetched wallet
 * balance into the stored user data and the view state; with any other kind it stores the address
 * response and splits it into saved and recent lists. Every branch that changes anything writes a
 * copy of viewModel.viewState.value back to it. The kind must match the request the callback is
 * attached to, because the body is cast to that kind's response model.
 */
package app.home.viewmodel

import app.address.AddressType
import app.helpers.NotificationHelper
import app.wallet.WalletBalanceRegistry
import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal
import com.example.myapplication.zNetwork.models.authResponseModel.FetchUserAddressResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.FetchWalletBalanceResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.VerifyOtpResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the wallet balance response (kind 0) and the user address response (any other kind)
 * for [HomeViewModel].
 */
class ApiResponseCallback(private val viewModel: HomeViewModel, private val kind: Int) : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (kind) {
            0 -> {
                if (response.isSuccessful) {
                    val body: FetchWalletBalanceResponseModel? = response.body() as FetchWalletBalanceResponseModel?
                    val balance: Double? = body?.jugnoo_balance
                    // A successful response with no body or no balance leaves both stored data and
                    // view state unchanged.
                    if (balance != null) {
                        val userData: VerifyOtpResponseModel? = NotificationHelper.getPreferences().getUserData()
                        // The balance goes into the stored user data object, which is then saved,
                        // so later getUserData calls return the new value.
                        userData?.userData?.walletBalance?.jugnooBalance = balance
                        if (userData != null) {
                            NotificationHelper.getPreferences().saveUserData(userData)
                            if (userData.userData?.walletBalance != null) {
                                // The registered balance listener, if one is set, receives the
                                // wallet balance only after it has been saved.
                                WalletBalanceRegistry.balanceListener?.applyBalance(
                                    userData.userData?.walletBalance!!
                                )
                            }
                            if (userData.userData != null) {
                                // Clearing errorMessage here removes an earlier error once a
                                // balance arrives.
                                viewModel.viewState.value = viewModel.viewState.value.copy(
                                    userData = userData.userData!!,
                                    errorMessage = ""
                                )
                            }
                        }
                    }
                } else {
                    // A non-successful HTTP status only sets the message; refreshing is left as it
                    // was.
                    viewModel.viewState.value =
                        viewModel.viewState.value.copy(errorMessage = "Error: " + response.message())
                }
            }
            else -> {
                if (response.isSuccessful) {
                    val body: FetchUserAddressResponseModel? = response.body() as FetchUserAddressResponseModel?
                    NotificationHelper.getPreferences().saveAddressResponse(body!!)
                    val root: List<AddressLocal>? = body.addresses
                    NotificationHelper.getPreferences()
                    if (root != null) {
                        val confirmed: MutableList<AddressLocal> = ArrayList<AddressLocal>()
                        val unconfirmed: MutableList<AddressLocal> = ArrayList<AddressLocal>()
                        for (addr: AddressLocal in root) {
                            // Any is_confirmed value other than 1 counts as unconfirmed; for
                            // example, flags 1, 0, 1 give two confirmed addresses and one
                            // unconfirmed.
                            if (addr.is_confirmed == 1) confirmed.add(addr)
                            else unconfirmed.add(addr)
                        }

                        // allResults is the same list object as confirmed, not a copy, so the
                        // add-new entry below is appended to the confirmed list itself.
                        val allResults: MutableList<AddressLocal> = confirmed

                        // Trailing "add new" entry for the confirmed list.
                        val addNew = AddressLocal(
                            -1, "",
                            AddressType.ADD_NEW.value, "", 0.0, 0.0, "",
                            -1, 0, 0L, "", ""
                        )
                        // The add-new row is appended after the loop, so it is always last; the 1,
                        // 0, 1 example ends with three saved entries and one recent.
                        allResults.add(addNew)
                        // Refreshing is reset only when the address list is present; a null list
                        // leaves the view state unchanged.
                        viewModel.viewState.value = viewModel.viewState.value.copy(
                            refreshing = false,
                            recentLists = unconfirmed,
                            savedLists = allResults
                        )
                    }
                } else {
                    viewModel.viewState.value =
                        viewModel.viewState.value.copy(errorMessage = "Error: " + response.message())
                }
            }
        }
    }

    /**
     * Retrofit calls this when the request could not complete; it ends the refresh and shows the
     * throwable's message.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        viewModel.viewState.value =
            viewModel.viewState.value.copy(refreshing = false, errorMessage = "Error: " + t.message)
    }
}
