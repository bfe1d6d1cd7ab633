/*
 * Draws the map with a marker for each chosen address that has a position. While showList is set,
 * a list follows beneath it. The list shows the place predictions or, if there are none, the
 * recent addresses. Each row's tap goes to a handler that gets the remembered counter and the
 * collected state.
 */
package app.addresspicker

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.destination.SetDestinationViewModel
import app.destination.SetDestinationViewState
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import production.rydecust.customer.R
import kotlin.jvm.internal.Ref

/**
 * The search screen's map, whose centre is the pin (MultiStopScreen looks it up when the camera
 * stops), with the pickup and drop markers; while showList is set, the list under it: the
 * predictions for the typed text, else the recent addresses. A picked prediction closes the list.
 */
@Composable
fun StopsMap(
    cameraPositionState: CameraPositionState,
    showList: MutableState<Boolean>,
    pinOffset: Animatable,
    state: SetDestinationViewState,
    context: Context,
    whichLocation: MutableState<Int>,
    viewModel: SetDestinationViewModel
) {
    val stateHolder = viewModel.state.collectAsState()
    // Created once per composition slot; the handlers get the Ref, so they all share the same
    // counter state.
    val counter = remember { Ref.ObjectRef<MutableState<Int>>().apply { element = mutableStateOf(0) } }
    // Reading the value makes this composable observe it, so any write to the counter recomposes
    // the map and list.
    counter.element.value
    Column {
        GoogleMap(cameraPositionState = cameraPositionState) {
            state.selectedPickupAddress?.position?.let { Marker(MarkerState(it), title = context.getString(R.string.pickup)) }
            state.selectedDropAddress?.position?.let { Marker(MarkerState(it), title = context.getString(R.string.where_to)) }
        }
        // Returning from the Column lambda skips only the list; the map above it is already drawn.
        if (!showList.value) return@Column
        // A null list counts as empty, and null entries are dropped.
        val predictions = state.locationPredictions.orEmpty().filterNotNull()
        // Predictions come first; recent addresses appear only when no prediction is left.
        if (predictions.isNotEmpty()) {
            // One handler is built per composition and shared by every prediction row; it also
            // gets the camera state.
            val onPick = RecentAddressClickHandler(viewModel, context, showList, cameraPositionState, counter, stateHolder)
            // A prediction with no description shows as an empty row that can still be tapped.
            for (prediction in predictions) Text(prediction.description ?: "", Modifier.clickable { onPick(prediction) })
        } else if (!state.recentLists.isNullOrEmpty()) {
            Text(context.getString(R.string.recent_addresses))
            // A recent-address tap goes to a different handler, one that gets neither the camera
            // nor showList.
            val onPick = AddressSelectionHandler(counter, stateHolder)
            for (address in state.recentLists) Text(address.addr, Modifier.clickable { onPick(address) })
        }
    }
}
