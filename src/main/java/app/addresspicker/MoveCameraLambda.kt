/*
 * Moves the map to a chosen point once, when the destination view state asks for it, and then
 * loads the address there.
 */
package app.addresspicker

import android.content.Context
import androidx.compose.runtime.State
import app.destination.SetDestinationViewModel
import app.destination.SetDestinationViewState
import app.map.MapMarker
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

class MoveCameraLambda(
    private val mapState: CameraPositionState,
    private val latLng: LatLng,
    private val viewModel: SetDestinationViewModel,
    private val context: Context,
    private val stateFlow: State<SetDestinationViewState>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens unless the flag is set, so later invocations that find it cleared leave
        // the camera where it is.
        if (stateFlow.value.goToCustomLocation) {
            val camera =
                CameraPosition.fromLatLngZoom(
                    LatLng(latLng.latitude, latLng.longitude),
                    17.0f
                )
            // The camera jumps at zoom 17 without animating; the target is a new LatLng with the
            // same coordinates as latLng.
            mapState.position = camera
            // The flag is cleared by writing to the current state object itself, not by publishing
            // a new state.
            stateFlow.value.goToCustomLocation = false

            stateFlow
                .value.selectedDropAddress =
                MapMarker(LatLng(latLng.latitude, latLng.longitude), "")
            // The target is read back from mapState after it was just assigned, so these
            // coordinates equal latLng's.
            viewModel.loadAddress(
                mapState.position.target.latitude,
                mapState.position.target.longitude, context
            )
        }
    }
}
