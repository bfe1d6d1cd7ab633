/*
 * Wraps one callback as a Function0 whose invoke picks a behaviour from the integer which, fixed
 * at construction. Cases 8 to 10 cast the callback's result to l1_2, cases 21 to 23 return it
 * unchanged, the run-only cases discard it and return Unit, and any other value expects a List.
 */
package app.offers.compose

import androidx.lifecycle.l1_2
import javax.net.ssl.SSLPeerUnverifiedException

class ActionDispatcher(private val accountListCallback: (() -> Any?), private val which: Int) : Function0<Any?> {

    fun provideStore(): l1_2
    {
        return (accountListCallback() as l1_2)
    }


    fun runBlock()
    {
        accountListCallback()
    }

    override fun invoke(): Any? {
        // For example, which = 9 returns the callback result cast to l1_2, which = 4 calls it and
        // returns Unit, and which = 30 falls to else.
        when (which) {
            8 -> return provideStore()
            9 -> return provideStore()
            10 -> return provideStore()
            21 -> return accountListCallback()
            22 -> return accountListCallback()
            23 -> return accountListCallback()
            0 -> runBlock()
            1 -> runBlock()
            2 -> runBlock()
            3 -> runBlock()
            4 -> runBlock()
            5 -> runBlock()
            6 -> runBlock()
            7 -> runBlock()
            11 -> runBlock()
            12 -> runBlock()
            13 -> runBlock()
            14 -> runBlock()
            15 -> runBlock()
            16 -> runBlock()
            17 -> runBlock()
            18 -> runBlock()
            19 -> runBlock()
            20 -> runBlock()
            24 -> runBlock()
            25 -> runBlock()
            // An unverifiable peer certificate yields an empty list instead of failing.
            else -> return try {
                accountListCallback() as List<*>
            } catch (ex: SSLPeerUnverifiedException) {
                emptyList<Any>()
            }
        }
        return Unit
    }
}
