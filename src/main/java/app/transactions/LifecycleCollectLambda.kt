package app.transactions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.history.WalletViewModel
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class LifecycleCollectLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Passes the owner's lifecycle and the STARTED state to lifecycle's repeatOnLifecycle, with a new
        // CollectFlowLambda built on each invocation.
        lifecycleOwner.lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            CollectFlowLambda(viewModel)
        )
    }
}
