/*
 * Holds one snapshot of pickup state: a refresh flag, the user, an optional error, three address
 * lists that default to empty, the device location, a geocoded address and the chosen marker.
 * goTOCurrent and pickUpLocationText are var, so they can change without copy.
 */
package app.pickaddress

import android.location.Address
import android.location.Location
import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal
import com.example.myapplication.zNetwork.models.authResponseModel.UserData
import maps.MapMarker

data class ConfirmPickupViewState(
    val refreshing: Boolean = false,
    val userData: UserData = UserData(),
    val errorMessage: String? = null,
    val locationPredictions: List<AddressLocal>? = ArrayList(),
    val recentLists: List<AddressLocal>? = ArrayList(),
    val savedLists: List<AddressLocal>? = ArrayList(),
    val currentLocation: Location? = null,
    val markerAddressDetail: Address? = null,
    var goTOCurrent: Boolean = true,
    val selectedPickupAddress: MapMarker? = null,
    var pickUpLocationText: String? = null
)
