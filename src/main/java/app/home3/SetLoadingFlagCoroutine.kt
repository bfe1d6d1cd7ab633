package app.home3

import kotlinx.coroutines.CoroutineScope

/** Tries to set [HomeViewModel.loadingState] to true, then sets it back to false. */
fun setLoadingFlag(scope: CoroutineScope, viewModel: HomeViewModel) {
    try { viewModel.loadingState.value = true } catch (_: Throwable) { /* Failures are ignored. */ }
    // Runs even when the first assignment fails, so the flag ends false.
    viewModel.loadingState.value = false
}
