/*
 * Handles the proceed step of a ride cancellation form and also renders that form. The two-string
 * invoke records the reasons, marks the view model as refreshing and rebuilds the map markers from
 * the last ride. It then launches the cancel coroutine. The composable invoke shows
 * CancellationForm with a fresh instance over the same view model and states as its proceed
 * handler.
 */
package app.ride.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import app.booking.BookRideViewState
import app.booking.CancelOngoingRideCoroutine
import app.booking.SetDestinationViewModel
import app.callbacks.RideEndLambda
import app.cancel.CancellationForm
import app.util.CoroutineLauncher
import app.helpers.AppConstants
import app.location.MapMarker
import app.state.StateLambda
import com.google.android.gms.maps.model.LatLng

class RideCancelLambda(
    private val viewModel: SetDestinationViewModel,
    private val loadingState: MutableState<Boolean>,
    private val rideState: State<BookRideViewState>,
    private val onDismiss: () -> Unit,
) : (String, String) -> Unit {

    override fun invoke(reason: String, addReason: String) {
        // The reasons are written onto the object rideState currently holds, not by assigning a
        // new value.
        rideState.value.selectedReason = reason
        rideState.value.additionalReason = addReason

        val goToRideEnd = RideEndLambda(onDismiss, 11)

        // copy keeps every other field, and this write happens before the launch below.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            refreshing = true,
            errorMessage = null,
        )

        val lastRide = viewModel.uiState.value.lastRide
        val pickupLatLng = lastRide?.let {
            LatLng(it.pickup_latitude, it.pickup_longitude)
        }

        // With no last ride, the marker gets a null position and the text "null", since toString
        // on a null receiver returns that string.
        AppConstants.pickupMarker = MapMarker(pickupLatLng, lastRide?.pickup_location_address.toString())

        // When the drop latitude is null, the dropMarker already in AppConstants stays unchanged.
        if (viewModel.uiState.value.lastRide?.op_drop_latitude != null) {
            val dropLatLng = viewModel.uiState.value.lastRide?.let {
                LatLng(it.op_drop_latitude!!, it.op_drop_longitude!!)
            }

            AppConstants.dropMarker = MapMarker(dropLatLng, viewModel.uiState.value.lastRide?.drop_location_address.toString())
        }

        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, CancelOngoingRideCoroutine(viewModel, null), 3)

        // Runs right after the launch, without waiting for the coroutine to finish.
        loadingState.value = false
    }

    @Composable
    operator fun invoke() {
        val cancellation = rideState.value.cancellation
        val onBackPressed = remember(loadingState) { StateLambda(loadingState, 4) }

        CancellationForm(
            cancellation = cancellation,
            title = "",
            onBackPressed = onBackPressed,
            onProceed = RideCancelLambda(
                viewModel = viewModel,
                loadingState = loadingState,
                rideState = rideState,
                onDismiss = onDismiss,
            ),
        )
    }
}
