/*
 * Turns the outcomes of booking calls into updates of BookRideViewModel's uiState, with the
 * handling chosen by the variant fixed at construction. a() handles a response: every variant acts
 * only when response.a.g() is true and response.b is non-null, the cancellation variants clear the
 * shared ride globals in AppConstants, and the default variant parses a FindDriverResponseModel
 * into ride types, promotions and cancellation charges. g() handles a Throwable by writing its
 * message into responseMessage. Each update replaces uiState.value with a copy, so any field that
 * is not named keeps its earlier value.
 */
package app.booking

import app.events.AnalyticsLogger
import app.helpers.AppConstants
import app.helpers.NotificationHelper
import app.promo.PromoModel
import app.models.RideTypeModel
import app.ride.ui.RideState
import com.example.myapplication.RydeApplication
import com.example.myapplication.zNetwork.models.authResponseModel.AutoCoupon
import com.example.myapplication.zNetwork.models.authResponseModel.Cancellation
import com.example.myapplication.zNetwork.models.authResponseModel.FareStructure
import com.example.myapplication.zNetwork.models.authResponseModel.FindDriverResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.Promotion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pm.h_2
import pm.k_2
import pm.t0_2
import production.rydecust.customer.R

/**
 * Handles the ride booking API responses of [BookRideViewModel].
 * Discriminates via [variant]:
 *   0 = clears the loading state and message
 *   1 = ride cancellation
 *   2 = ride request cancellation
 *   else = driver search (default)
 */
internal class RideResponseCallback(
    private val viewModel: BookRideViewModel,
    private val variant: Int
) : k_2<Any?> {
    override fun a(call: h_2<Any?>, response: t0_2<Any?>) {
        when (variant) {
            0 -> { 
                // If the check fails, this variant leaves uiState untouched, so isLoading stays as
                // it was.
                if (response.a.g() && response.b != null) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, responseMessage = "")
                }
            }
            1 -> { 
                // The cancellation variants rely on the same check, and nothing is cleared unless
                // it passes.
                if (response.a.g() && response.b != null) {
                    NotificationHelper.getSyncHelper().clear()
                    // The active ride is cleared before the state moves back to SelectRydeType, so
                    // screens reading AppConstants after this update see no ride.
                    AppConstants.activeRide = null
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        responseMessage = "",
                        rideState = RideState.SelectRydeType
                    )
                    // Return to the home state in the background
                    CoroutineScope(Dispatchers.IO).launch {
                        // The launch is not awaited, so the following lines read uiState before or
                        // while goHome runs.
                        viewModel.goHome()
                    }
                    val state = viewModel.uiState.value
                    // Logging logic
                    try {
                         // The !! on the marker titles throws when either marker or title is null;
                         // the catch below swallows that, so the event is skipped rather than
                         // crashing the callback.
                         AnalyticsLogger.logRideCanceled(
                             state.defaultRydeType?.fare.toString(),
                             state.defaultRydeType?.region?.regionFare?.currency.toString(),
                             AppConstants.pickupMarker?.title!!,
                             AppConstants.dropMarker?.title!!,
                             state.defaultRydeType?.region?.regionName.toString(),
                             state.selectedPaymentMethod?.id.toString()
                         )
                    } catch (ignored: Exception) {}
                }
            }
            2 -> { 
                if (response.a.g() && response.b != null) {
                    NotificationHelper.getSyncHelper().clear()
                    AppConstants.activeRide = null
                    // Unlike variant 1, this also clears the active driver and resets isLoading.
                    AppConstants.activeDriver = null
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        isLoading = false,
                        responseMessage = "",
                        rideState = RideState.SelectRydeType
                    )
                    try {
                        AnalyticsLogger.sendEvent(RydeApplication.getInstance().applicationContext, "cust_ride_request_canceled", null)
                    } catch (ignored: Exception) {}
                }
            }
            else -> { 
                if (response.a.g() && response.b != null) {
                    // The cast assumes the default variant is only attached to calls whose body is
                    // a FindDriverResponseModel; any other body type throws ClassCastException
                    // here.
                    val sendRideRequestRes = response.b as FindDriverResponseModel
                    // Only flag 175 carries ride types; a non-empty far_away_city is shown as an alert instead
                    if (sendRideRequestRes.flag == 175) {
                        val farAwayMsg = sendRideRequestRes.far_away_city
                        if (farAwayMsg != null && !farAwayMsg.isEmpty()) {
                            viewModel.errorListener?.showAlert(farAwayMsg)
                            // The alert path still publishes regions and drivers, but sets
                            // defaultRydeType to null, so no ride type is preselected.
                            viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, responseMessage = farAwayMsg, regionsToShow = sendRideRequestRes.regions, defaultRydeType = null, drivers = sendRideRequestRes.drivers)
                            return
                        }

                        val regionsToShow = ArrayList<RideTypeModel>()
                        val promoListToUse = ArrayList<PromoModel>()
                        val fareStructures: List<FareStructure?> = sendRideRequestRes.fare_structure!!
                        for (regionInfo in sendRideRequestRes.regions!!) {
                            var fareToShow: FareStructure? = null
                            // The scan does not stop at a match, so when several fares share a
                            // regionId, the last one wins; a null element throws through the !!.
                            for (fare in fareStructures) {
                                if (fare!!.regionId != null && fare.regionId == regionInfo.regionId)
                                    fareToShow = fare
                            }
                            val currency: String = regionInfo.regionName!!
                            val max: Int = regionInfo.maxPeople ?: 0
                            val fareCharges: Double = regionInfo.regionFare?.originalFare ?: 0.0
                            // Example: eta 3 yields " 3 min Away", and a null eta yields the
                            // not_available string resource. Because of the null check first,
                            // eta!! is only evaluated when eta is present.
                            val distFromSource: String = if (regionInfo.eta == null) RydeApplication.getInstance().applicationContext.getString(R.string.not_available) else " " + regionInfo.eta + if (regionInfo.eta!! > 1) " min Away" else " min Away"
                            // The last argument falls back to 0.0 when regionFare or its
                            // maxOriginalFare is missing, just as fareCharges does.
                            val rydeType = RideTypeModel(currency, max, fareCharges, distFromSource, regionInfo, fareToShow, regionInfo.regionId!!, regionInfo.regionFare?.maxOriginalFare ?: 0.0)
                            regionsToShow.add(rydeType)
                        }
                        // Precedence: this starting promotion is replaced by any server promotion
                        // marked is_selected == 1, with the last marked one winning.
                        var appPromoApplied: Promotion? = if (AppConstants.selectedPromo != null) AppConstants.selectedPromo!!.promotion else null
                        val listPromo = sendRideRequestRes.promotions
                        for (promo in listPromo!!) {
                            val promoModel = PromoModel(promo.title, promo.terms_n_conds, promo.end_on, promo.amount.toString(), promo, null)
                            // Example: promotions A and B both marked selected leave B as the
                            // applied promotion.
                            if (promo.is_selected == 1) appPromoApplied = promo
                            promoListToUse.add(promoModel)
                        }
                        var appCoupon: AutoCoupon? = null
                        if (sendRideRequestRes.coupons != null) {
                            for (autoCoupon in sendRideRequestRes.coupons!!) {
                                val promoModel = PromoModel(autoCoupon.title, autoCoupon.description, autoCoupon.endTime, "", null, autoCoupon)
                                if (autoCoupon.isSelected != null && autoCoupon.isSelected == 1) {
                                    appCoupon = autoCoupon
                                    // A selected coupon overrides any promotion. Example:
                                    // promotion A marked and coupon C marked give selectedPromo
                                    // null and selectedCoupon C.
                                    appPromoApplied = null
                                }
                                promoListToUse.add(promoModel)
                            }
                        }
                        val savedCharges = NotificationHelper.getPreferences().getSavedOtpResponse()
                        // When nothing is saved, a fresh Cancellation() is used so appCancelCharge
                        // is never null.
                        var cancellationCharges: Cancellation = savedCharges?.autos?.cancellation ?: Cancellation()

                        val savedResponse = NotificationHelper.getPreferences().getSavedOtpResponse()
                        val cancelChargeText: String? = savedResponse?.autos?.cancellationChargesPopupTextLine1
                        // This appends the extra reason to the reasons list of the object taken
                        // from preferences, and reasons!! throws if that list is null while
                        // addnReason is set.
                        if (cancellationCharges.addnReason != null) cancellationCharges.reasons!!.add(cancellationCharges.addnReason!!)
                        viewModel.uiState.value = viewModel.uiState.value.copy(
                            isLoading = false,
                            responseMessage = farAwayMsg,
                            cancelChargeText = cancelChargeText,
                            appCancelCharge = cancellationCharges,
                            regionsToShow = sendRideRequestRes.regions,
                            synedRegionList = regionsToShow,
                            defaultRydeType = if (regionsToShow.size > 0) regionsToShow[0] else null,
                            promoList = promoListToUse,
                            selectedPromo = appPromoApplied,
                            selectedCoupon = appCoupon,
                            drivers = sendRideRequestRes.drivers
                        )
                        try { AnalyticsLogger.logSearch() } catch (ignored: Exception) {}
                        return
                    }
                }
                // Reached after a failed response check or a flag other than 175, and in both
                // cases it also clears the loading state.
                viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, responseMessage = "Error: Failed o find drivers")
                viewModel.errorListener?.showAlert("Something went wrong. Please try again later")
            }
        }
    }

    override fun g(call: h_2<Any?>, t: Throwable) {
        when (variant) {
            // Every variant writes the Throwable's message, prefixed with "Error: ", so a null
            // message shows as "Error: null".
            0 -> { viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, responseMessage = "Error: " + t.message) }
            1 -> { viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, responseMessage = "Error: " + t.message) }
            2 -> { viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, responseMessage = "Error: " + t.message) }
            else -> { 
                viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, responseMessage = "Error: " + t.message)
                // Only the driver search also raises an alert on failure; the other variants
                // update the state silently.
                viewModel.errorListener?.showAlert("Something went wrong. Please try again later")
            }
        }
    }
}
