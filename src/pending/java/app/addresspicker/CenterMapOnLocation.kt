package app.addresspicker

class CenterMapOnLocation(
    private val locationState: app.map.SearchState,
    private val viewModel: app.destination.SetDestinationViewModel,
    private val context: android.content.Context,
) {
    suspend operator fun invoke() {
        // With an empty search state no address is loaded and center is never read.
        if (!locationState.isEmpty) {
            viewModel.loadAddress(
                locationState.currentState().center.x,
                locationState.currentState().center.y,
                context
            )
        }
    }
}
