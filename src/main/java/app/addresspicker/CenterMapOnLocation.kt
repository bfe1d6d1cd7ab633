package app.addresspicker

class CenterMapOnLocation(
    private val locationState: app.map.SearchState,
    private val viewModel: app.destination.SetDestinationViewModel,
    private val context: android.content.Context,
) {
    suspend operator fun invoke() {
        // While the camera moves no address is loaded and its target is never read.
        if (!locationState.isMoving) {
            viewModel.loadAddress(
                locationState.position.target.latitude,
                locationState.position.target.longitude,
                context
            )
        }
    }
}
