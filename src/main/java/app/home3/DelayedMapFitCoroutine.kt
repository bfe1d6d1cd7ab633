package app.home3

import app.map.SearchState
import com.google.android.gms.maps.CameraUpdateFactory as NavHelper
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Waits 1 s for the map to settle, then animates the camera on the main thread to fit [bounds] with 100px padding over 500 ms. */
suspend fun delayedMapFit(cameraController: SearchState, bounds: LatLngBounds) {
    // Waits one second for the map to settle before fitting the camera.
    delay(1000)
    // Callers run this on Dispatchers.IO, so the camera update goes to a separate main-thread
    // scope.
    val scope = CoroutineScope(Dispatchers.Main)
    scope.launch {
        val cameraUpdate = NavHelper.newLatLngBounds(bounds, 100)
        cameraController.animate(cameraUpdate, 500)
    }
}
