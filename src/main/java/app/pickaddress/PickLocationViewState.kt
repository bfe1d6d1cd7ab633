package app.pickaddress

import android.location.Address
import android.location.Location
import com.example.myapplication.zNetwork.models.authResponseModel.UserData

/**
 * ViewState of the pick-location screen.
 *
 * @property errorMessage The error string message.
 * @property locationPredictions Instances of location predictions.
 * @property selectedPickupAddress The currently selected pickup address.
 */
data class PickLocationViewState(
    val refreshing: Boolean = false,
    val userData: UserData = UserData(),
    val errorMessage: String? = null,
    val locationPredictions: List<Any?>? = ArrayList(),
    val recentLists: List<Any>? = ArrayList(),
    val savedLists: List<Any>? = ArrayList(),
    val currentLocation: Location? = null,
    val markerAddressDetail: Address? = null,
    var goToCurrent: Boolean = true,
    val selectedPickupAddress: x7.f_2? = null,
    var pickUpLocationText: String? = null,
)
