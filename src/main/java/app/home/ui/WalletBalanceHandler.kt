/*
 * Casts its argument to UserData and, when walletBalance is present, passes it to the registry's
 * updater if one is set.
 */
package app.home.ui

import com.example.myapplication.zNetwork.models.authResponseModel.UserData
import walletregistry.WalletBalanceRegistry

object WalletBalanceHandler : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val userResponse = value as UserData
        userResponse.walletBalance ?: return
        WalletBalanceRegistry.updater?.applyBalance(userResponse.walletBalance!!)
    }
}
