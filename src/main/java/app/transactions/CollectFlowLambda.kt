/*
 * Suspend block that ignores its scope and asks the WalletViewModel to load the wallet balance.
 */
package app.transactions

import app.history.WalletViewModel
import kotlinx.coroutines.CoroutineScope

internal class CollectFlowLambda(
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        viewModel.loadWalletBalance()
    }
}
