/*
 * Applies a value picked for SetDestinationViewModel, with ordinal choosing the branch. Ordinal 0
 * treats the value as a tip amount and launches AddTipCoroutine. Any other ordinal treats it as a
 * MapMarker and launches AddDropLocationCoroutine along with the current waypoints. Both branches
 * replace uiState with a copy of the current BookRideViewState before launching on viewModelScope,
 * so the new state is set before the coroutine starts.
 */
package app.ride.ui

import androidx.lifecycle.viewModelScope
import app.booking.AddDropLocationCoroutine
import app.booking.AddTipCoroutine
import app.booking.BookRideViewState
import app.booking.SetDestinationViewModel
import app.helpers.AppConstants
import app.models.MapMarker
import app.ui.addresssearch.Address2
import app.ui.addresssearch.JsonMessage
import app.util.CoroutineLauncher

class AddressSelectionHandler(
    val viewModel: SetDestinationViewModel,
    val ordinal: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val ordinal = this.ordinal
        val viewModel = this.viewModel
        when (ordinal) {
            0 -> {
                // The value must be a Number here; any other type, or null, makes the cast throw
                // before the state is touched.
                val amount = (value as Number).toDouble()
                // Zero or negative amounts return without changing state or launching anything:
                // 0.0 is ignored, while 2.5 goes on to AddTipCoroutine.
                if (amount > 0.0) {
                    val uiState = viewModel.uiState
                    uiState.value = (
                        BookRideViewState.copyWith(
                            uiState.value as BookRideViewState, true, "",
                            null, null, null, null, null,
                            null, null, null, null, null,
                            null, null, null, null, null,
                            null, null, null, null, null,
                            0.0, 0.0, null, -6, 127,
                        )
                    )
                    CoroutineLauncher.launch(viewModel.viewModelScope, null, null, AddTipCoroutine(viewModel, amount, null), 3)
                }
            }
            else -> {
                val chosenAddress = value as MapMarker
                val uiState = viewModel.uiState
                uiState.value = (
                    BookRideViewState.copyWith(
                        uiState.value as BookRideViewState, true, "",
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        0.0, 0.0, null, -6, 127,
                    )
                )
                val waypointsJson = Address2()
                val waypoints = AppConstants.waypoints
                // When AppConstants.waypoints is null, an empty Address2 is still passed to the
                // coroutine.
                if (waypoints != null) {
                    // order_id counts only waypoints that have a position, starting at 1. For
                    // waypoints A, B with a null position, and C, A gets 1 and C gets 2.
                    var counter = 1
                    for (waypoint in waypoints) {
                        val latLng = waypoint.position
                        if (latLng != null) {
                            val json = JsonMessage()
                            json.put(latLng.latitude.toString(), "latitude")
                            json.put(latLng.longitude.toString(), "longitude")
                            json.put(waypoint.address, "chosen_address")
                            json.put((counter++).toString(), "order_id")
                            waypointsJson.add(json)
                        }
                    }
                }
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, AddDropLocationCoroutine(viewModel, chosenAddress, waypointsJson, null), 3)
            }
        }
    }
}
