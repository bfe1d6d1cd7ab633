/*
 * Wraps a state holder as a no-argument function whose result depends on kind. Kinds 0 to 6 read
 * state.value and wrap, evaluate, copy or filter it, while kind 7, kind 8 and any unlisted value
 * run runAction and return Unit. Each branch casts state.value to the type its kind expects, so
 * the holder must match the kind.
 */
package app.lambda

import app.destination.SetDestinationViewState
import app.launch.AppBootstrap
import app.helpers.AppConstants
import app.home3.RideDetailViewState
import app.ride.compose.ItemProvider
import app.support.ChatSupportScreen
import app.ui.actions2.ContentSource
import c5.k_2
import com.example.myapplication.home.HomeActivity
import i1.c_2
import kotlin.jvm.functions.Function0
import r0.s3_2

class StateActionLambda(
    val state: s3_2<*>,
    val kind: Int
) : Function0<Any?> {

    fun runAction() {
        // Kind 7 dials the ride detail phone number. If rideDetail or phoneNo is null, nothing
        // is dialled.
        if (kind == 7) {
            val activity = HomeActivity.instance ?: return
            val phoneNo = (state.value as RideDetailViewState).rideDetail?.phoneNo ?: return
            ChatSupportScreen.callPhone(
                activity,
                phoneNo.toString()
            )
        } else {
            // Any kind other than 7 lands here. The marker and drop address are stored and
            // extraStops is reset even when the check below stops before opening the ride screen.
            val marker = (state.value as SetDestinationViewState).mapMarker
            AppConstants.selectedMarker = marker

            if (marker != null) {
                marker.locationText = (state.value as SetDestinationViewState).pickUpLocationText.toString()
            }

            AppConstants.selectedDropAddress = (state.value as SetDestinationViewState).selectedDropAddress
            AppConstants.extraStops = ArrayList()

            // The ride screen opens only when both the pickup and drop texts are non-empty and
            // HomeActivity.instance is set.
            if ((state.value as SetDestinationViewState).pickUpLocationText.isNullOrEmpty() ||
                (state.value as SetDestinationViewState).dropLocationText.isNullOrEmpty()
            ) {
                return
            }

            val activity = HomeActivity.instance ?: return
            AppBootstrap.openRideScreen(activity)
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> ItemSource(state.value as Function1<Any?, Unit>)
            1 -> ContentSource(state.value as Function1<Any?, Unit>)
            2 -> (state.value as Function0<*>).invoke() as ItemProvider
            3 -> state.value as Boolean
            4 -> c_2((state.value as c_2).a)
            5 -> c_2((state.value as c_2).a)
            // Only elements whose y.x equals "composable" are kept; any element that is not a k_2
            // makes the cast throw.
            6 -> (state.value as List<*>).filter { (it as k_2).y.x == "composable" }
            7, 8 -> {
                runAction()
                Unit
            }
            else -> {
                runAction()
                Unit
            }
        }
    }
}
