/*
 * Turns an OTP verification response into uiState copies, shared AppConstants fields and at most
 * one of three callbacks. On a login flag it saves the user data, may pick a promotion, and then
 * either restores a ride into pickup, drop and stop markers or chooses between home and
 * onboarding. Token failures clear the session. Every other outcome, and any Throwable passed to
 * g, sets an error message and calls onSessionExpired.
 */
package auth

import androidx.lifecycle.d
import androidx.lifecycle.i
import app.helpers.AppConstants
import app.helpers.NotificationHelper
import app.promo.PromoModel
import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authResponseModel.Promotion
import com.example.myapplication.zNetwork.models.authResponseModel.VerifyOtpResponseModel
import com.google.android.gms.maps.model.LatLng
import location.MapMarker
import pm.h_2
import pm.k_2
import pm.t0_2

/**
 * Per response, onRideFound runs for ride flags, with false for an engagement and true for a last
 * ride. onVerified runs for other logins, and onSessionExpired runs for every remaining case.
 */
class VerifyOtpCallback(
    val viewModel: AuthViewModel,
    val onSessionExpired: () -> Unit,
    val onRideFound: (Boolean) -> Unit,
    val onVerified: () -> Unit
) : k_2<VerifyOtpResponseModel> {
    override fun a(call: h_2<VerifyOtpResponseModel>, response: t0_2<VerifyOtpResponseModel>) {
        viewModel.uiState.i(
            viewModel.uiState.d()
                ?.copy(isLoading = false)
        ) // Reset the UI state after getting the response

        if (response.a.g() && response.b?.flag == RetrofitClient.APIStatus.SUCCESFULL_LOGIN.flag) {
            // Update the UI state to indicate that the login succeeded
            viewModel.uiState.i(viewModel.uiState.d()?.copy(otpSent = true))

            response.b?.apply {
                NotificationHelper.getPreferences().saveUserData(this)
                // Only a non-empty promotions list is scanned. The loop keeps overwriting
                // promoModel, so if several entries have is_selected == 1 the last one wins. If
                // none match, the existing selectedPromo is left unchanged.
                if (autos?.promotions != null && autos?.promotions!!.size > 0) {
                    var promoModel: Promotion? = null
                    for (promo in autos?.promotions!!) {
                        if (promo.is_selected == 1) {
                            promoModel = promo
                        }
                    }
                    if (promoModel != null) {
                        AppConstants.selectedPromo = PromoModel(
                            promoModel.title,
                            promoModel.terms_n_conds,
                            promoModel.end_on,
                            "",
                            promoModel,
                            null
                        )
                    }
                }
            }

            // The let block yields null when autos or status is null, so the == true check treats
            // a missing status as no ride.
            if (response.b?.autos?.status?.let {
                    (it.flag == RetrofitClient.APIStatus.ON_GOING_RIDE.flag) ||
                            (it.flag == RetrofitClient.APIStatus.RIDE_END.flag)
                } == true) {
                response.b?.autos?.status?.apply {
                    // An engagement list with at least one entry takes priority over last_ride,
                    // and only index 0 is used: with three engagements, only the first is
                    // restored.
                    if (last_engagement_info != null && last_engagement_info!!.size > 0) {
                        AppConstants.ongoingRide = last_engagement_info!![0]
                        AppConstants.pickupLocation = MapMarker(
                            latLng = LatLng(
                                last_engagement_info!![0].pickup_latitude,
                                last_engagement_info!![0].pickup_longitude
                            ),
                            address = last_engagement_info!![0].pickup_address.toString()
                        )
                        AppConstants.dropLocation = MapMarker(
                            latLng = LatLng(
                                last_engagement_info!![0].op_drop_latitude!!,
                                last_engagement_info!![0].op_drop_longitude!!
                            ),
                            address = last_engagement_info!![0].drop_location_address
                        )
                        // Stops are rebuilt from the engagement just stored. A null
                        // multipleDestinations still replaces multiStops, here with an empty list.
                        val stops: ArrayList<MapMarker> = ArrayList()
                        AppConstants.ongoingRide?.multipleDestinations?.forEach { stop ->
                            stops.add(
                                MapMarker(
                                    latLng = LatLng(
                                        stop.chosenDropLatitude!!,
                                        stop.chosenDropLongitude!!
                                    ),
                                    address = stop.chosenAddress.toString()
                                )
                            )
                        }
                        AppConstants.multiStops = stops

                        onRideFound.invoke(false)
                    } else if (this.last_ride != null) {
                        AppConstants.lastRide = this.last_ride!!
                        last_ride?.apply {
                            AppConstants.pickupLocation = MapMarker(
                                latLng = LatLng(pickup_latitude, pickup_longitude),
                                address = pickup_address.toString()
                            )
                            AppConstants.dropLocation = MapMarker(
                                latLng = LatLng(
                                    this.drop_latitude!!, this.drop_longitude!!
                                ), address = drop_address.toString()
                            )
                        }
                        onRideFound.invoke(true)
                    }
                }
                // Returning here skips onVerified for ride flags. When neither an engagement nor
                // last_ride exists, no callback runs at all.
                return
            } else if (response.b?.userData?.signupOnboarding == 1) {
                viewModel.uiState.i(
                    viewModel.uiState.d()?.copy(moveToHome = true)
                )
            } else {
                viewModel.uiState.i(
                    viewModel.uiState.d()?.copy(signUpOnboarding = true)
                )
            }

            onVerified.invoke()
        } else if (response.a.g() && response.b?.flag == RetrofitClient.APIStatus.INVALID_ACCESS_TOKEN.flag) {
            NotificationHelper.getPreferences()
                .clearSession() // Clear user session data
            onSessionExpired.invoke()
        } else if (!response.a.g() && response.a.E == RetrofitClient.APIStatus.INVALID_ACCESS_TOKEN_523.flag) {
            NotificationHelper.getPreferences()
                .clearSession() // Clear user session data
            onSessionExpired.invoke()
        } else {
            // The body's error text is used when present. A null error or a null body falls back
            // to the fixed text "Invalid credentials".
            response.b?.error?.apply {
                viewModel.uiState.i(viewModel.uiState.d()?.copy(errorMessage = this))
            }
            if (response.b?.error == null) {
                viewModel.uiState
                    .i(viewModel.uiState.d()?.copy(errorMessage = "Invalid credentials"))
            }
            onSessionExpired.invoke()
        }
    }

    /**
     * Unlike a, g sets errorMessage and isLoading in a single copy. A null t.message leaves
     * errorMessage null.
     */
    override fun g(call: h_2<VerifyOtpResponseModel>, t: Throwable) {
        // Update the UI state with an error message
        viewModel.uiState.i(
            viewModel.uiState.d()
                ?.copy(errorMessage = t.message, isLoading = false)
        )
        onSessionExpired.invoke()
    }
}
