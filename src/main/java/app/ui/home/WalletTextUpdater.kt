package app.ui.home

import androidx.compose.runtime.MutableState
import com.example.myapplication.zNetwork.models.authResponseModel.WalletBalance
import app.home.viewmodel.HomeViewState
import kotlin.math.roundToInt

// Writes a new wallet balance, with the currency symbol, into the shown wallet text
class WalletTextUpdater(
    val walletText: MutableState<String>,
    val homeViewState: HomeViewState
) {
    /**
     * Formats the balance the same way as the first text built in WalletOrUserContent. The symbol
     * comes from the homeViewState captured when this object was built.
     */
    fun onWalletBalanceUpdated(walletBalance: WalletBalance) {
        walletText.value =
            "${walletBalance.jugnooBalance?.roundToInt() ?: ""} ${homeViewState.autosData.currencySymbol}"
    }
}
