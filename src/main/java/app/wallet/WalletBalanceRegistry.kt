package app.wallet

import com.example.myapplication.zNetwork.models.authResponseModel.WalletBalance

/** Where a screen showing the wallet balance registers to hear a newly fetched balance. */
object WalletBalanceRegistry {
    fun interface BalanceListener { fun applyBalance(balance: WalletBalance) }

    @JvmStatic var balanceListener: BalanceListener? = null
}
