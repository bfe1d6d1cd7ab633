package app.wallet

import com.example.myapplication.zNetwork.models.authResponseModel.WalletBalance

/** Told each new wallet balance (the home's wallet text). */
interface BalanceListener {
    fun applyBalance(balance: WalletBalance)
}

/**
 * The one slot for whoever shows the wallet balance; the balance callbacks hand each new balance
 * to it. wallet.WalletBalanceRegistry, walletregistry.WalletBalanceRegistry and events.WalletEvents
 * are the same slot under the names their callers use.
 */
object WalletBalanceRegistry {
    var balanceListener: BalanceListener? = null
}
