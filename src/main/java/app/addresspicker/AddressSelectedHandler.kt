/*
 * Applies an address chosen from the picker list to whichever field is focused, either drop-off or
 * pickup. It writes the address text, builds a MapMarker from the item's coordinates and text, and
 * stores that marker in both AppConstants and the UI state. It copies the other endpoint's marker
 * from the UI state into AppConstants so both markers stay consistent. It then bumps a counter and
 * clears the stops list. If both texts are filled, it calls exitApp on the home activity.
 */
package app.addresspicker

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.destination.SetDestinationUiState
import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal
import kotlin.jvm.internal.Ref

class AddressSelectedHandler(
    private val selected: Ref.ObjectRef<MutableState<Int>>,
    private val stateHolder: State<SetDestinationUiState>,
) : Function1<AddressLocal, Unit> {
    override fun invoke(item: AddressLocal) {
        // The stops list is emptied before either branch runs, and again after the counter update.
        app.helpers.AppConstants.stops = arrayListOf()

        // DropoffSelectionHandler sets this flag to true when the drop-off field gains focus, and
        // PickupSelectionHandler sets it to false, so the flag decides which endpoint the item
        // fills.
        if (stateHolder.value.isWhereToTfFocused) {
            stateHolder.value.dropLocationText = item.addr
           app.helpers.AppConstants.pickupMarker = stateHolder.value.selectedPickupAddress
           app.helpers.AppConstants.dropMarker=  app.map.MapMarker(com.google.android.gms.maps.model.LatLng(item.lat,item.lng), item.addr.toString())
            stateHolder.value.selectedDropAddress = app.helpers.AppConstants.dropMarker
        }
        else{
            stateHolder.value.pickUpLocationText = item.addr
           app.helpers.AppConstants.dropMarker = stateHolder.value.selectedDropAddress
           app.helpers.AppConstants.pickupMarker=  app.map.MapMarker(com.google.android.gms.maps.model.LatLng(item.lat,item.lng), item.addr.toString())
            stateHolder.value.selectedPickupAddress = app.helpers.AppConstants.pickupMarker
        }

        // Each selection raises the counter by one, for example from 2 to 3, so anything observing
        // this state sees a change even when the same address is picked twice.
        selected.element.value = selected.element.value + 1

        app.helpers.AppConstants.stops = arrayListOf()
        // Both texts must be non-null and non-empty, so picking only the first endpoint stops
        // here.
        if (!stateHolder.value.pickUpLocationText.isNullOrEmpty() && !stateHolder.value.dropLocationText.isNullOrEmpty()) {
            com.example.myapplication.home.HomeActivity.instance?.exitApp()
        }
    }
}
