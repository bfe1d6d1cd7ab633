// Stand-in for maps-compose's CameraPositionState and rememberCameraPositionState: the camera's position as Compose state.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f)) {
    private val state = mutableStateOf(position)
    var position: CameraPosition
        get() = state.value
        set(value) { state.value = value }

    /** The stand-in's camera jumps: it is moving only during a drag. */
    private val moving = mutableStateOf(false)
    val isMoving: Boolean get() = moving.value

    fun move(update: CameraUpdate) { position = CameraUpdateFactory.applyTo(update, position) }
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) = move(update)

    /** A finger drag that leaves the map's centre at [target]: the camera moves, then stands still. */
    fun drag(target: LatLng) { moving.value = true; position = position.copy(target = target); moving.value = false }
}

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember { CameraPositionState().apply(init) }
