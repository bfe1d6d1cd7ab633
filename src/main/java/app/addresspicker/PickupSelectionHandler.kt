/*
 * Handles focus changes on the pickup field in both directions. On gaining focus, it marks pickup
 * as focused and drop-off as unfocused, clears the search query and sets the shared flag to true.
 * On losing focus, it puts back the cached pickup if the field was left empty. It mirrors
 * DropoffSelectionHandler but handles only the opposite endpoint.
 */
package app.addresspicker

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import app.destination.SetDestinationUiState
import kotlin.jvm.internal.Ref

class PickupSelectionHandler(
    private val viewModel: app.destination.SetDestinationViewModel,
    private val selected: Ref.ObjectRef<MutableState<Boolean>>,
    private val stateHolder: State<SetDestinationUiState>,
) : Function1<FocusState, Unit> {
    override fun invoke(event: FocusState) {
        if (event.isFocused) {
            stateHolder.value.isPickupLocationTfFocused = true
            stateHolder.value.isWhereToTfFocused = false
            // Only a pickup marker with a position replaces the cached one.
            if (stateHolder.value.selectedPickupAddress?.position != null) {
                com.bumptech.glide.LocationCache.pickup =
                    stateHolder.value.selectedPickupAddress
            }
            // A drop-off that was chosen earlier but whose text is now null or empty is restored
            // from the cache, both marker and title.
            if (com.bumptech.glide.LocationCache.drop?.position != null && (
                stateHolder.value.dropLocationText == null || stateHolder.value.dropLocationText?.isEmpty() == true)) {
                stateHolder.value.selectedDropAddress = com.bumptech.glide.LocationCache.drop
               stateHolder.value.dropLocationText = com.bumptech.glide.LocationCache.drop?.title
            }
            viewModel.onQueryChanged("")
            selected.element.value = true
        } else {
            // Clearing the pickup text and then leaving the field brings back the last cached
            // pickup, provided that cache entry has a position.
            if (com.bumptech.glide.LocationCache.pickup?.position != null && (
                stateHolder.value.pickUpLocationText == null || stateHolder.value.pickUpLocationText?.isEmpty() == true)) {
                stateHolder.value.selectedPickupAddress = com.bumptech.glide.LocationCache.pickup
                stateHolder.value.pickUpLocationText = com.bumptech.glide.LocationCache.pickup?.title
            }
        }
    }
}
