/*
 * Suspend block run as a coroutine, with its scope unused, that copies the camera's current
 * bearing into the shared float state and logs it.
 */
package app.ride.ui

import android.util.Log
import androidx.compose.runtime.MutableFloatState
import app.map.SearchState
import kotlinx.coroutines.CoroutineScope

class BearingLogCoroutine(
    private val cameraState: SearchState,
    private val mapState: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mapState.floatValue = cameraState.position.bearing
        Log.d(
            "cameraPositionState.position.bearing", cameraState.position.bearing.toString()
        )
    }
}
