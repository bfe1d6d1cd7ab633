/*
 * Holds the state of a screen for picking pickup and drop-off stops and showing the route between
 * them. Its values cover loading, user and error status, lists of entries, location and field
 * focus, the chosen markers with their text, and route results. All fields are vals, so a changed
 * state is a new instance, such as one made with copy.
 */
package app.destination

import android.location.Address
import android.location.Location
import com.example.myapplication.zNetwork.models.authResponseModel.UserData
import marker.MapMarker
import route.RoutePath
import com.google.android.gms.maps.model.LatLng

/**
 * Every field has a default, so the no-argument constructor gives the starting state: the pickup
 * field focused, goTOCurrent true, most lists empty but latLngs and drivers null, and
 * formattedDistance and formattedTime at 1.0 while distance and duration start at 0.0.
 */
data class MultiDestinationViewState(
    val refreshing: Boolean = false,
    val userData: UserData = UserData(),
    val errorMessage: String? = null,

    val recentLists: List<Any?>? = arrayListOf(),
    val savedLists: List<Any?>? = arrayListOf(),
    val stopsList: ArrayList<Any?>? = arrayListOf(),
    val locationPredictions: List<Any?>? = arrayListOf(),

    val currentLocation: Location? = null,
    val _markerAddressDetail: Address? = null,
    val goTOCurrent: Boolean = true,

    val  isPickupLocationTfFocused: Boolean = true,
    val isWhereToTfFocused: Boolean = false,

    val selectedPickupAddress: MapMarker? = null,
    val selectedDropAddress: MapMarker? = null,

    val pickUpLocationText: String? = null,
    val dropLocationText: String? = null,

    val latLngs: List<Any?>? = null,
    val path: RoutePath? = null,
    val drivers: List<Any?>? = null,
    val formattedDistance: Double = 1.0,
    val formattedTime: Double = 1.0,
    // What RoutePathCallback writes once the route between the stops is in.
    val routeState: Boolean = false,
    val etaState: Boolean = false,
    val routePoints: List<LatLng> = emptyList(),
    val routePath: RoutePath? = null,
    val distance: Double = 0.0,
    val duration: Double = 0.0,
)
