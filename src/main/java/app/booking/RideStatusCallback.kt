/*
 * Handles the replies of Retrofit calls, picking a branch by kind. For kind 0 a successful body is
 * read as UserStatusResponseModel: an engagement in progress takes precedence over the last
 * finished ride. Either one sets the shared pickup and drop markers in AppConstants before
 * lastRide in the UI state is updated. Any other kind clears the shared ride state and notifies
 * both stores with null. A transport failure of any kind only clears loading and sets an error
 * message.
 */
package app.booking

import android.util.Log
import animation.ErrorMessages
import app.helpers.AppConstants
import app.ui.common.AppUtils
import com.example.myapplication.zNetwork.models.authResponseModel.UserStatusResponseModel
import com.google.android.gms.maps.model.LatLng
import maps.MapMarker
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * FetchWalletBalanceCoroutine passes 0; any other value takes the else branch of both methods.
 */
class RideStatusCallback(
    val	viewModel: SetDestinationViewModel2,
    val	kind: Int
) : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {


        when (kind) {
            0 -> {
                if (response.raw().isSuccessful) {
                    // An empty body gives null here and falls through to the final else branch.
                    val body = response.body() as UserStatusResponseModel?

                    if (body?.last_engagement_info != null && body.last_engagement_info.size > 0) {
                        // Only the first entry is used; with two engagements listed, index 0 wins.
                        AppConstants.lastEngagement = body.last_engagement_info[0]

                        val pickup = LatLng(
                            body.last_engagement_info[0].pickup_latitude,
                            body.last_engagement_info[0].pickup_longitude
                        )
                        // A null pickup address becomes an empty label rather than the text
                        // "null".
                        AppConstants.pickupMarker = MapMarker(
                            pickup,
                            if (body.last_engagement_info[0].pickup_address == null) ""
                            else body.last_engagement_info[0].pickup_address.toString()
                        )

                        val dropLatitude = body.last_engagement_info[0].op_drop_latitude
                        val dropLongitude = body.last_engagement_info[0].op_drop_longitude
                        // When drop coordinates are missing, dropMarker is left untouched, so a
                        // marker from an earlier ride stays.
                        if (dropLatitude != null && dropLongitude != null) {
                            val destination = LatLng(dropLatitude, dropLongitude)
                            AppConstants.dropMarker = MapMarker(
                                destination,
                                if (body.last_engagement_info[0].drop_address == null) ""
                                else body.last_engagement_info[0].drop_address.toString()
                            )
                        }

                        // lastRide now holds the engagement, and AddTipCoroutine2 reads
                        // engagement_id from this field.
                        viewModel._uiState.value = viewModel._uiState.value.copy(
                            isLoading = false,
                            lastRide = AppConstants.lastEngagement
                        )
                    } else if (body?.last_ride != null) {
                        AppConstants.lastRide = body.last_ride

                        val pickup = LatLng(
                            body.last_ride.pickup_latitude,
                            body.last_ride.pickup_longitude
                        )
                        // Unlike the engagement branch there is no null check, so a null address
                        // becomes the label "null".
                        AppConstants.pickupMarker = MapMarker(
                            pickup,
                            body.last_ride.pickup_address.toString()
                        )

                        // The drop marker is set only when the ride has drop coordinates.
                        val dropLatitude = body.last_ride.drop_latitude
                        val dropLongitude = body.last_ride.drop_longitude
                        if (dropLatitude != null && dropLongitude != null) {
                            AppConstants.dropMarker = MapMarker(
                                LatLng(dropLatitude, dropLongitude),
                                body.last_ride.drop_address.toString()
                            )
                        }

                        viewModel._uiState.value = viewModel._uiState.value.copy(
                            isLoading = false,
                            lastRide = AppConstants.lastRide
                        )
                    } else {
                        // With neither an engagement nor a ride, the engagement is cleared, but
                        // any earlier AppConstants.lastRide is still put into the UI state.
                        AppConstants.lastEngagement = null
                        viewModel._uiState.value = viewModel._uiState.value.copy(
                            isLoading = false,
                            lastRide = AppConstants.lastRide
                        )
                    }
                } else {
                    // Uses the HTTP reason phrase of the raw response, e.g. a 404 gives "Error:
                    // Not Found".
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        isLoading = false,
                        errorMessage = "Error: ${response.raw().message}"
                    )
                }
            }

            else -> {
                // Loading is cleared before the success check, so an error response also ends
                // loading, with no message shown.
                viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = false, errorMessage = "")
                if (response.raw().isSuccessful && response.body() != null) {
                    viewModel._uiState.value = viewModel._uiState.value.copy(errorMessage = "")
                    // The shared ride fields are emptied so that screens reading AppConstants see
                    // no ride.
                    AppConstants.lastRide = null
                    AppConstants.lastEngagement = null
                    AppConstants.rideStatusText = null



                    Log.d("RideStateChangeReceiver", "Received broadcast message: ")
                    AppConstants.lastRide = AppConstants.lastEngagement
                    AppConstants.lastEngagement = null
                    // Each store is told the state changed with no ride; an absent store is
                    // skipped by the safe call.
                    AppUtils.primaryStore?.onStateChanged(null)
                    AppUtils.secondaryStore?.onStateChanged(null)
                }

            }
        }
    }

    /**
     * Both branches set the same state: loading cleared and a message built from the throwable.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        when (kind) {
            0 -> {
                viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = false, errorMessage = ErrorMessages.buildFailureMessage(t, StringBuilder("Error: ")))
            }

            else -> {
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = false,
                    errorMessage = ErrorMessages.buildFailureMessage(t, StringBuilder("Error: "))
                )
            }
        }
    }

}
