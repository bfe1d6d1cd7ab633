/*
 * Holds one snapshot of the end-of-ride screen. Being a data class, copy() yields changed
 * snapshots, but givenRating is a var and can also be changed in place.
 */
package app.booking

import android.location.Location
import com.example.myapplication.zNetwork.models.authResponseModel.LastRide
import com.example.myapplication.zNetwork.models.authResponseModel.UserData

data class EndRideViewState(
    val refreshing: Boolean,
    val userData: UserData,
    val errorMessage: String?,
    val currentLocation: Location?,
    val lastRide: LastRide?,
    val feedbackText: String?,
    var givenRating: String?,
    val showOtherFeedbackOptions: Boolean,
    val showTip: Boolean,
    val tipOptions: ArrayList<Any>,
    val currencySymbol: String,
    // Set while the ended ride's status is fetched.
    val isLoading: Boolean = false

)
