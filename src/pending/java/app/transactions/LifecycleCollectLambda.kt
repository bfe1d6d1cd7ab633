package app.transactions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.history.WalletViewModel
import app.ui.support.CompatUtils
import kotlinx.coroutines.CoroutineScope

internal class LifecycleCollectLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Passes the owner's lifecycle and the STARTED state to CompatUtils, with a new
        // CollectFlowLambda built on each invocation.
        CompatUtils.repeatOnLifecycle(
            lifecycleOwner.lifecycle,
            Lifecycle.State.STARTED,
            CollectFlowLambda(viewModel)
        )
    }
}
