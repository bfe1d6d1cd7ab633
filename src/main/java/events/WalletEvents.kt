package events

import app.wallet.BalanceListener

/** app.wallet.WalletBalanceRegistry's slot under the name the home's wallet text is stored in. */
object WalletEvents {
    var walletTextUpdater: BalanceListener?
        get() = app.wallet.WalletBalanceRegistry.balanceListener
        set(value) { app.wallet.WalletBalanceRegistry.balanceListener = value }
}
