/*
 * Turns the view model's isRefreshing flag on and then off again.
 */
package schedules

internal fun refreshFlagLambda(viewModel: HomeViewModel) {
    runCatching { viewModel.isRefreshing.value = true }
    viewModel.isRefreshing.value = false
}
