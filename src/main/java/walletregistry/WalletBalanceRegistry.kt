package walletregistry

import app.wallet.BalanceListener

/** app.wallet.WalletBalanceRegistry's slot under the name WalletBalanceHandler reads. */
object WalletBalanceRegistry {
    var updater: BalanceListener?
        get() = app.wallet.WalletBalanceRegistry.balanceListener
        set(value) { app.wallet.WalletBalanceRegistry.balanceListener = value }
}
