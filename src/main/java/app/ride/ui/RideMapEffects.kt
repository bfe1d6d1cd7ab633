package app.ride.ui

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.booking.BookRideViewState
import app.map.SearchState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.CoroutineScope

/**
 * The ride map's first fit (RideMapContent, once): it has the points but not the camera, which
 * CameraEventEffect moves; so it only logs the bounds it was given, as BearingLogCoroutine logs the
 * bearing. **Guess:** its body is not in the first commit.
 */
class FitBoundsEffect(private val builder: LatLngBounds.Builder, private val rideState: State<BookRideViewState>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { builder.build() }.onSuccess { Log.d("FitBoundsEffect", "$it status ${rideState.value.lastRide?.status}") }
    }
}

/** Fits the camera to the ride's points (route, destination or source, the driver), with [padding]; nothing when there are none. */
class CameraEventEffect(private val builder: LatLngBounds.Builder, private val padding: Int, private val cameraState: SearchState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bounds = runCatching { builder.build() }.getOrNull() ?: return
        cameraState.animate(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }
}

/** A stop's number on its map marker (the badge of CounterTextLambda). */
@Composable
fun StopMarkerLabel(index: Int) = CounterTextLambda(index)()
