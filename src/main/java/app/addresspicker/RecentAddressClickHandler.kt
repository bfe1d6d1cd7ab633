/*
 * Resolves a tapped prediction into full place details before acting on it. It wraps a
 * MoveCameraToBooking built from the same prediction as the success action of a
 * PlaceDetailsCallback, then asks PlacesHelper to fetch the place; failures go to
 * NoOpErrorCallback.
 */
package app.addresspicker

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.destination.NoOpErrorCallback
import app.destination.SetDestinationViewModel
import app.destination.SetDestinationViewState
import com.google.maps.android.compose.CameraPositionState
import app.helpers.Prediction
import app.helpers.PlacesHelper
import app.pickaddress.PlaceDetailsCallback
import kotlin.jvm.internal.Ref

class RecentAddressClickHandler(
    private val repository: SetDestinationViewModel,
    private val context: Context,
    private val bookingState: MutableState<Boolean>,
    private val cameraState: CameraPositionState,
    private val recentRef: Ref.ObjectRef<MutableState<Int>>,
    private val bookingStateRef: State<SetDestinationViewState>
) : (Prediction) -> Unit {

    override fun invoke(recent: Prediction) {
        val context = context
        // The Boolean state passed here is what MoveCameraToBooking sets to false as its sheet
        // flag.
        val onSelected = MoveCameraToBooking(
            bookingState,
            cameraState,
            recent,
            recentRef,
            bookingStateRef
        )
        val placeId = recent.placeId
        // A prediction without a place id is ignored: no fetch starts, and the camera, sheet and
        // globals stay untouched.
        if (placeId != null) {
            PlacesHelper.fetchPlaceDetails(
                placeId,
                PlaceDetailsCallback(
                    repository,
                    context,
                    recent,
                    onSelected,
                    1
                ),
                NoOpErrorCallback
            )
        }
    }
}
