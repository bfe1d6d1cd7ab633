/*
 * One class serves six callbacks, chosen by the index fixed at construction and exposed as
 * companion instances. Numeric indices cast the argument to Number, truncate it to Int and return
 * it through scaleValue. Index 2 only casts to Location, and index 3 pushes a user's wallet
 * balance to the registered updater.
 */
package app.home.ui

import android.location.Location
import com.example.myapplication.zNetwork.models.authResponseModel.UserData
import wallet.WalletBalanceRegistry

class HomeCallbacks : Function1<Any, Any> {

    private val index: Int

    constructor(index: Int) {
        this.index = index
    }

    /**
     * The casts throw ClassCastException when the value does not match the index, for example a
     * String sent to Identity.
     */
    override fun invoke(value: Any): Any {
        return when (index) {
            0 -> {
                val level = (value as Number).toInt()
                scaleValue(level)
            }
            1 -> {
                val level = (value as Number).toInt()
                scaleValue(level)
            }
            2 -> {
                val location = value as Location
                Unit
            }
            3 -> {
                val userData = value as UserData
                // Nothing happens unless both the balance and WalletBalanceRegistry's updater are
                // set.
                if (userData.walletBalance != null) {
                    val updater = WalletBalanceRegistry.walletTextUpdater
                    if (updater != null) {
                        updater.applyBalance(userData.walletBalance!!)
                    }
                }
                Unit
            }
            4 -> {
                val level = (value as Number).toInt()
                scaleValue(level)
            }
            else -> {
                val level = (value as Number).toInt()
                scaleValue(level)
            }
        }
    }

    /**
     * Indices 1 and 4 negate and then divide with truncation, so level 7 gives -2 and level 2
     * gives 0. Other indices return the level unchanged.
     */
    fun scaleValue(level: Int): Int {
        return when (index) {
            0 -> level
            1 -> -level / 3
            4 -> -level / 3
            else -> level
        }
    }

    companion object {
        @JvmField
        val Identity = HomeCallbacks(0)

        @JvmField
        val Negated = HomeCallbacks(1)

        @JvmField
        val LocationListener = HomeCallbacks(2)

        @JvmField
        val WalletSync = HomeCallbacks(3)

        @JvmField
        val NegatedByThree = HomeCallbacks(4)

        @JvmField
        val Pass = HomeCallbacks(5)
    }
}
