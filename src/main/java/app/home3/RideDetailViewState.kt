/*
 * Holds one immutable snapshot of the ride detail screen: refresh flag, user, error text, fetched
 * ride summary and map points.
 */
package app.home3

import com.example.myapplication.zNetwork.models.authResponseModel.GetRideSummaryResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.UserData
import com.google.android.gms.maps.model.LatLng

/**
 * Every field has a default, so RideDetailViewState() is a valid empty state; changes are made by
 * copying with new values.
 */
data class RideDetailViewState(
    val refreshing: Boolean = false,
    val userData: UserData = UserData(),
    val errorMessage: String? = null,
    val rideDetail: GetRideSummaryResponseModel? = null,
    val startFrom: Int = 0,
    val selectedPickupAddress: LatLng? = null,
    val selectedDropAddress: LatLng? = null,
    val waypoints: ArrayList<*>? = null
)
