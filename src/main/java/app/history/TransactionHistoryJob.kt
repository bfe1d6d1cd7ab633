/*
 * Pushes an already fetched transaction list and the reply's numTxns into the history view model's
 * uiState and clears refreshing. It then hands the same list to the callback.
 */
package app.history

import com.example.myapplication.zNetwork.models.authResponseModel.GetTransactionHistoryResponseModel

class TransactionHistoryJob(
    private val viewModel: TransactionHistoryViewModel,
    private val model: GetTransactionHistoryResponseModel,
    private val transactions: ArrayList<Any>,
    private val callback: (ArrayList<Any>) -> Unit
) {

    suspend fun execute() {
        viewModel.uiState.value = viewModel.uiState.value.copy(
            refreshing = false,
            totalTransactions = model.numTxns,
            transactions = transactions)
        callback.invoke(transactions)
    }
}
