package app.booking

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import com.example.myapplication.zNetwork.models.DriverSocketData
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

/**
 * The driver of the ride in progress on the ride map: the position and the car marker's rotation
 * the socket feed writes (driverLocationUpdateCoroutine), the map's camera the rotation is taken
 * against, and what the map does with each new reading (onLocationUpdate).
 */
class DriverLocationObserver {
    val driverPosition: MutableState<LatLng?> = mutableStateOf(null)
    var cameraPositionState = CameraPositionState()
    val markerRotation = mutableFloatStateOf(0f)
    var onLocationUpdate: (DriverSocketData) -> Unit = {}
}
