/*
 * Callback for transaction lists that does nothing with the list.
 */
package app.history

object TransactionListIgnorer : (ArrayList<Any>) -> Unit {
    override fun invoke(transactions: ArrayList<Any>) = Unit
}
