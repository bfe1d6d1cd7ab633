package wallet

import app.wallet.BalanceListener

/** app.wallet.WalletBalanceRegistry's slot under the name HomeCallbacks reads. */
object WalletBalanceRegistry {
    var walletTextUpdater: BalanceListener?
        get() = app.wallet.WalletBalanceRegistry.balanceListener
        set(value) { app.wallet.WalletBalanceRegistry.balanceListener = value }
}
