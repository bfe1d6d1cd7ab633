/*
 * Handles a tap on a saved address by writing it into the shared booking values in AppConstants.
 * The where-to focus flag decides whether the address becomes the drop or the pickup, and the
 * other end keeps the state's already selected address. It then updates the matching text, bumps a
 * shared counter, clears intermediate stops and calls exitApp once both texts are filled.
 */
package app.addresspicker

import com.example.myapplication.home.HomeActivity
import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal
import com.google.android.gms.maps.model.LatLng
import app.destination.SetDestinationViewState
import app.helpers.AppConstants
import x7.MapMarker
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref

class AddressSelectionHandler(
    private val recentRef: Ref.ObjectRef<MutableState<Int>>,
    private val bookingState: State<SetDestinationViewState>
) : (AddressLocal) -> Unit {

    override fun invoke(recent: AddressLocal) {
        AppConstants.pickupLocation = if (bookingState.value.isWhereToTfFocused) {
            bookingState.value.selectedPickupAddress
        } else {
            MapMarker(
                LatLng(recent.lat, recent.lng), recent.addr
            )
        }

        AppConstants.dropLocation = if (bookingState.value.isWhereToTfFocused) {
            MapMarker(
                LatLng(recent.lat, recent.lng), recent.addr
            )
        } else {
            bookingState.value.selectedDropAddress
        }
        if (bookingState.value.isWhereToTfFocused) {
            bookingState.value.dropLocationText = recent.addr
        } else {
            bookingState.value.pickUpLocationText = recent.addr
        }
        // Reading and rewriting the counter, for example 3 to 4, changes the MutableState, so
        // anything observing it sees a new value.
        val updatedRecentAddresses = recentRef.element.value + 1
        recentRef.element.value = updatedRecentAddresses
        AppConstants.stops = ArrayList()
        if (!bookingState.value.pickUpLocationText.isNullOrEmpty() && !bookingState.value.dropLocationText.isNullOrEmpty()) {
            HomeActivity.instance?.exitApp()
        }
    }
}
