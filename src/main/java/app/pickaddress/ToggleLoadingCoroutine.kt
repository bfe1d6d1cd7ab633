/*
 * Sets isRefreshing to true, then to false; a failure in the first call is swallowed.
 */
package app.pickaddress

suspend fun toggleLoading(viewModel: PickLocationViewModel) {
    runCatching {
        viewModel.isRefreshing.k(true)
    }
    viewModel.isRefreshing.k(false)
}
