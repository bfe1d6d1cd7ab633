package app.transactions

import androidx.compose.runtime.MutableState

internal class CounterResetLambda(
    private val counter: MutableState<Int>
) : (ArrayList<*>) -> Unit {

    /**
     * For example, 5 becomes 6 and then 5 again; the list contents never matter.
     */
    override fun invoke(list: ArrayList<*>) {
        // Bumps the value and restores it, producing state writes without a net change.
        val current = counter.value
        counter.value = current + 1
        counter.value = current
    }
}
