/*
 * Handles focus changes on the drop-off field and acts only when the field gains focus. It marks
 * drop-off as focused and pickup as unfocused, which AddressSelectedHandler reads to route the
 * next picked address. It then clears the search query and sets the shared flag to false.
 */
package app.addresspicker

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import app.destination.SetDestinationUiState
import kotlin.jvm.internal.Ref

class DropoffSelectionHandler(
    private val viewModel: app.destination.SetDestinationViewModel,
    private val flag: Ref.ObjectRef<MutableState<Boolean>>,
    private val stateHolder: State<SetDestinationUiState>,
) : Function1<FocusState, Unit> {
    override fun invoke(event: FocusState) {
        if (event.isFocused) {
            stateHolder.value.isPickupLocationTfFocused = false
            stateHolder.value.isWhereToTfFocused = true
            // The drop-off marker is cached only when it has a position, so an existing cached
            // value is not overwritten with an empty marker.
            if (stateHolder.value.selectedDropAddress?.position != null) com.bumptech.glide.LocationCache.drop =
                stateHolder.value.selectedDropAddress
            // If the pickup text is null or empty but a cached pickup with a position exists, both
            // the pickup marker and its text are restored from the cache.
            if (com.bumptech.glide.LocationCache.pickup?.position != null && (stateHolder.value.pickUpLocationText == null || stateHolder.value.pickUpLocationText
                    ?.isEmpty() == true)
            ) {
                stateHolder.value.selectedPickupAddress = com.bumptech.glide.LocationCache.pickup
               stateHolder.value.pickUpLocationText = com.bumptech.glide.LocationCache.pickup?.title
            }
            viewModel.onQueryChanged("")
            flag.element.value = false
        }
    }
}
