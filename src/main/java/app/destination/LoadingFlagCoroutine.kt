/*
 * Sets the view model's loading flag to true and then to false, so it ends false.
 */
package app.destination

import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.loadingFlagCoroutine(
    viewModel: SetDestinationViewModel
) {
    runCatching {
        viewModel.isLoading.value = true
    }
    viewModel.isLoading.value = false
}
