package app.home3

import app.map.SearchState
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.State as StateHolder

/** Fits the map camera to the selected pickup point and, when present, the drop-off point. Does nothing without a pickup point. */
fun routeBounds(
    stateFlow: StateHolder<RideDetailViewState>,
    cameraController: SearchState
) {
    val boundsBuilder = LatLngBounds.Builder()
    with(stateFlow.value) {
        // LatLngBounds.Builder.build() throws when no point was included, so the pickup point must
        // be present before building.
        if (selectedPickupAddress != null) {
            // Include the known coordinates and animate the map camera to show the route.
            selectedPickupAddress!!.let(boundsBuilder::include)
            // With only a pickup point, the bounds collapse to that single point.
            if (selectedDropAddress != null) selectedDropAddress!!.let(boundsBuilder::include)
            boundsBuilder.build().let { bounds ->
                CoroutineScope(Dispatchers.IO).launch { delayedMapFit(cameraController, bounds) }
            }
        }
    }
}
