/*
 * Describes everything the destination search screen shows, as one value held in a StateFlow and
 * replaced through copy. The defaults start with the where-to field focused and both camera
 * requests pending.
 */
package app.destination

import android.location.Address
import android.location.Location
import app.helpers.Prediction
import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal
import com.example.myapplication.zNetwork.models.authResponseModel.UserData
import com.google.android.gms.maps.model.LatLng
import map.MapMarker

/**
 * Equality, and so whether StateFlow emits, uses only these constructor fields; a copy that
 * changes nothing is not emitted.
 */
data class SetDestinationViewState(
    val refreshing: Boolean = false,
    val userData: UserData = UserData(),
    val errorMessage: String? = null,
    val recentLists: List<AddressLocal>? = mutableListOf(),
    val savedLists: List<AddressLocal>? = mutableListOf(),
    val locationPredictions: MutableList<Prediction?>? = mutableListOf(),
    val currentLocation: Location? = null,
    var currentCustomLocation: LatLng? = null,
    val _markerAddressDetail: Address? = null,
    var goTOCurrent: Boolean = true,
    var goTOCustomLocation: Boolean = true,
    var isPickupLocationTfFocused: Boolean = false,
    var isWhereToTfFocused: Boolean = true,
    var selectedPickupAddress: MapMarker?=null,
    var selectedDropAddress: MapMarker? = null,
    var pickUpLocationText:String? = null,
    var dropLocationText:String? = null
) {
    // The one-shot camera request under the name the search screen reads.
    var goToCurrent: Boolean get() = goTOCurrent; set(value) { goTOCurrent = value }
    /**
     * The same kind of alias, for goTOCustomLocation. Writing either alias changes the held
     * instance in place, which StateFlow does not emit; assigning a copy does.
     */
    var goToCustomLocation: Boolean get() = goTOCustomLocation; set(value) { goTOCustomLocation = value }
}
