/*
 * Waits one second, then switches to the main dispatcher and runs MoveCameraLambda with the stored
 * search state, location, view model, context and UI state holder.
 */
package app.addresspicker

import com.google.android.gms.maps.model.LatLng

class PickupLocationUpdater(
    private val locationState: app.map.SearchState,
    private val location: LatLng,
    private val viewModel: app.destination.SetDestinationViewModel,
    private val context: android.content.Context,
    private val stateHolder: androidx.compose.runtime.State<app.destination.SetDestinationUiState>
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The delay runs on the caller's dispatcher before the switch, and because delay can be
        // cancelled, cancelling the calling coroutine during that second stops the camera move.
        kotlinx.coroutines.delay(1000)
        // The camera update itself runs on the main thread
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            MoveCameraLambda(
                locationState,
                location,
                viewModel,
                context,
                stateHolder,
            )(this)
        }
    }
}
