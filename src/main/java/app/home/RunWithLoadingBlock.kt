package app.home

import kotlinx.coroutines.CoroutineScope

private fun runWithLoadingBlock(scope: CoroutineScope, viewModel: ChatViewModel) {
    // A failure while setting the flag is swallowed; the flag is cleared afterwards.
    runCatching {
        // Nothing runs between this and the reset below, so observers may never see true.
        viewModel.refreshing.value = true
    }
    viewModel.refreshing.value = false
}
