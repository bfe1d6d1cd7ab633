// Stand-in for maps-compose's GoogleMap composable, Marker, MarkerComposable, MarkerState and Polyline: the map is recorded as a
// GoogleMap node showing its camera, with a node for each marker and line drawn on it.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

private fun LatLng.text() = String.format(Locale.US, "%.5f,%.5f", latitude, longitude)

/**
 * onMapClick is never called in this stub, where maps-compose calls it when the map is tapped.
 */
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    contentDescription: String? = null,
    onMapClick: ((LatLng) -> Unit)? = null,
    onMapLoaded: () -> Unit = {},
    content: (@Composable () -> Unit)? = null,
) {
    val position = cameraPositionState.position
    currentComposer.emit("GoogleMap", modifier, "camera ${position.target.text()} zoom ${position.zoom}") { content?.invoke() }
        .apply { description = contentDescription; onDrag = { to -> to.split(',').let { cameraPositionState.drag(LatLng(it[0].trim().toDouble(), it[1].trim().toDouble())) } } }
    val loaded = remember { BooleanArray(1) }
    if (!loaded[0]) SideEffect { loaded[0] = true; onMapLoaded() }
}

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    private val state = mutableStateOf(position)
    var position: LatLng
        get() = state.value
        set(value) { state.value = value }
}

@Composable
fun rememberMarkerState(position: LatLng = LatLng(0.0, 0.0)): MarkerState = remember { MarkerState(position) }

/**
 * onClick is never called here, where maps-compose calls it when the marker is tapped.
 */
@Composable
fun Marker(
    state: MarkerState = rememberMarkerState(),
    title: String? = null,
    snippet: String? = null,
    icon: BitmapDescriptor? = null,
    visible: Boolean = true,
    onClick: (Any) -> Boolean = { false },
    rotation: Float = 0f,
    alpha: Float = 1f,
) {
    if (!visible) return
    currentComposer.emit("Marker", null, listOfNotNull(title, snippet).joinToString(" ") + " @ " + state.position.text() +
        (if (rotation != 0f) " rotation $rotation" else "") + (if (alpha != 1f) " alpha $alpha" else ""))
        .description = icon?.toString()
}

/** A marker whose icon is the composed [content]: a Marker node holding it. */
@Composable
fun MarkerComposable(state: MarkerState = rememberMarkerState(), content: @Composable () -> Unit) {
    currentComposer.emit("Marker", null, " @ " + state.position.text()) { content() }
}

/**
 * Color and width are not recorded in the node, where maps-compose draws the line with them.
 */
@Composable
fun Polyline(points: List<LatLng>, color: Color = Color.Black, width: Float = 10f, visible: Boolean = true) {
    if (!visible) return
    currentComposer.emit("Polyline", null, "${points.size} points" + (points.firstOrNull()?.let { " from ${it.text()} to ${points.last().text()}" } ?: ""))
}
