/*
 * Implements one-argument callbacks whose behaviour is chosen by caseId, with each case casting
 * p1, receiver and extra to the types it needs, so a wrong pairing fails with a
 * ClassCastException. Cases cover layout placement, navigation options and drawer routes,
 * disposable-effect setup, future completion, toasts, float-to-offset conversion, lazy list items,
 * saved and predicted locations, and autofill on focus. Many invoke branches hand off to
 * createState, onError, applyConstraints or onMessage, and these switch on caseId again, so a case
 * number must match in both places. Cases 6, 14 and 15 write shared fields in AppConstants and
 * LocationHelper.
 */
package app.handlers

import android.app.Activity
import android.content.Context
import android.location.Location
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.booking.SetDestinationViewModel
import app.compose.ui.ItemRowContent
import app.dialog.AlertOkAction
import app.helpers.AppConstants
import app.helpers.Prediction
import app.handlers.ConstraintLayoutMeasure
import app.location.LocationHelper
import app.models.PaymentMethodModel
import app.models.ScheduleState
import app.navigation.ChatInputState
import app.navigation.DrawerMenuItem
import app.navigation.NavHostDisposeResult
import app.navigation.NavTransitions
import app.pickaddress.PickLocationViewModel
import app.ui.actions.PromoFailure
import app.ui.actions.ScreenObserver
import app.ui.addresssearch.MapMarker
import app.ui.cancel.CancellationReasonItem
import app.util.HandlerDispatcher
import app.util.TaskTracker
import app.util.TrackedTask
import com.bumptech.glide.c_2
import com.example.myapplication.dialog.GenericAlertDialog
import com.example.myapplication.home.HomeActivity
import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal
import com.example.myapplication.zNetwork.models.authResponseModel.Cancellation
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import production.rydecust.customer.R
import app.handlers.e0_2
import app.handlers.i_2
import app.handlers.j_2
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt

/** Single-argument callback whose behaviour is selected by [caseId]. */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalCoroutinesApi::class)
class SwitchLambda(
    val caseId: Int,
    val receiver: Any?,
    val extra: Any?
) : (Any?) -> Any? {
    /**
     * Most branches return Unit; cases 3 and 4 return a DisposableEffectResult and case 8 returns
     * an IntOffset.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val context = p1 as Placeable.PlacementScope
            val constraintHelper = receiver as ConstraintLayoutMeasure
            val measures = extra as List<Measurable>
            // with makes the helper the implicit receiver, so performLayout is resolved against it
            // while running on the placement scope.
            with(constraintHelper) { context.performLayout(measures) }
            Unit
        }

        2 -> {
            val context = p1 as NavOptionsBuilder
            // Animations are set before any popUpTo, so they apply whether or not the pop happens.
            context.anim(NavTransitions.animations)
            val destination = receiver as NavDestination
            if (destination is NavGraph) {
                val source = extra as NavController
                // Pop back to the start destination unless the current destination's parent is in this graph's hierarchy.
                if (destination.hierarchy.none { it == source.currentDestination?.parent }) {
                    context.popUpTo(source.graph.findStartDestination().id, NavTransitions.popUpToOptions)
                }
            }
            Unit
        }

        // Cases 3 and 4 both go through createState, which tells them apart by caseId.
        3 -> createState(p1 as DisposableEffectScope)

        4 -> createState(p1 as DisposableEffectScope)

        5 -> {
            onError(p1 as Throwable?)
            Unit
        }

        6 -> {
            val success = p1 as Boolean
            val state = receiver as MutableState<Boolean>
            val context = extra as Context
            // The flag is cleared before the toast, whatever the save result was.
            state.value = false
            Toast.makeText(
                context,
                context.getString(if (success) R.string.address_saved else R.string.failed_to_save_address),
                Toast.LENGTH_SHORT
            ).show()
            // The pickup location is cleared after both success and failure.
            AppConstants.pickupLocation = null
            Unit
        }

        7 -> {
            onMessage(p1 as String)
            Unit
        }

        // roundToInt rounds ties upward, e.g. 12.5 gives 13 and -0.5 gives 0.
        8 -> IntOffset(
            (receiver as MutableFloatState).floatValue.roundToInt(),
            (extra as MutableFloatState).floatValue.roundToInt()
        )

        9 -> {
            // Any Number is accepted; an Int 3 becomes 3.0f and is stored as the cost string
            // "3.0".
            val float = (p1 as Number).toFloat()
            (receiver as MutableFloatState).floatValue = float
            ((extra as State<*>).value as ScheduleState).cost = float.toString()
            Unit
        }

        10 -> {
            applyConstraints(p1 as i_2)
            Unit
        }

        11 -> {
            val select = p1 as LazyListScope
            val list = (receiver as Cancellation).reasons
            val state = extra as MutableState<String>
            // One CancellationReasonItem is emitted per reason, each sharing the same selection
            // state.
            select.items(list) { reason -> CancellationReasonItem(reason, state) }
            Unit
        }

        12 -> {
            onMessage(p1 as String)
            Unit
        }

        13 -> {
            val navController = extra as NavHostController
            // Ordinals 0 to 4 map to fixed routes; any other ordinal falls through to "home".
            when ((receiver as DrawerMenuItem).ordinal) {
                0 -> {
                    navController.navigate("notifications")
                }

                1 -> {
                    navController.navigate("history")
                }

                2 -> {
                    navController.navigate("scheduleRide")
                }

                3 -> {
                    navController.navigate("support_main")
                }

                4 -> {
                    navController.navigate("logout")
                }

                else -> {
                    navController.navigate("home")
                }
            }
            Unit
        }

        14 -> {
            val savedLoc = p1 as AddressLocal
            // A saved address picked here is treated as the drop point, not the pickup.
            AppConstants.selectingPickup = false
            val latLng = LatLng(savedLoc.lat, savedLoc.lng)
            val address = savedLoc.addr
            AppConstants.dropLocation = MapMarker(latLng, address)
            val dropLatLng = LatLng(savedLoc.lat, savedLoc.lng)
            AppConstants.dropLatLng = dropLatLng
            val current = LocationHelper.currentLocation
            // With a known device location, it becomes the pickup with an empty label and the ride
            // screen opens; otherwise the user is sent to the search route.
            if (current != null) {
                val latitude = current.latitude
                val longitude = LocationHelper.currentLocation?.longitude!!
                val locLatLng = LatLng(latitude, longitude)
                AppConstants.pickupLocation = MapMarker(locLatLng, "")
                (receiver as HomeActivity).openRideScreen()
            } else {
                (extra as NavHostController).navigate("rideSearch")
            }
            Unit
        }

        15 -> {
            val location = p1 as Location?
            Log.d("getSingleUpdateLocationSplashV2", "getSingleUpdateLocationSplashV2 addOnSuccessListener $location")
            (receiver as (Location?) -> Any?).invoke(location)
            if (location != null) {
                // The cached location is updated only for a non-null result.
                LocationHelper.currentLocation = location
                val lat = location.latitude
                val lng = location.longitude
                val compatActivity = extra as Activity
                try {
                    // Address lookup runs on the IO dispatcher; the catch covers only the launch
                    // call, since exceptions thrown inside the coroutine go to the scope instead.
                    CoroutineScope(Dispatchers.IO).launch {
                        LocationHelper.resolveAddress(compatActivity, lat, lng)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Unit
        }

        16 -> {
            applyConstraints(p1 as i_2)
            Unit
        }

        17 -> {
            onMessage(p1 as String)
            Unit
        }

        18 -> {
            val predict = p1 as Prediction
            val lat = predict.lat
            if (lat != null) {
                // Once lat is present, lng is asserted non-null and throws if it is missing.
                val latLng = LatLng(lat, predict.lng!!)
                // The marker label comes from the receiver prediction's placeId, not from the one
                // passed in; a null placeId becomes the text "null".
                val placeId = (receiver as Prediction).placeId.toString()
                val startLoc = MapMarker(latLng, placeId)
                val callBack = extra as (MapMarker) -> Any?
                callBack(startLoc)
            }
            Unit
        }

        19 -> {
            onError(p1 as Throwable?)
            Unit
        }

        20 -> {
            val focusState = p1 as FocusState
            val autofill = receiver as Autofill?
            if (autofill != null) {
                val autofillNode = extra as AutofillNode
                if (focusState.isFocused) {
                    autofill.requestAutofillForNode(autofillNode)
                } else {
                    autofill.cancelAutofillForNode(autofillNode)
                }
            }
            Unit
        }

        21 -> {
            onError(p1 as Throwable?)
            Unit
        }

        else -> {
            onError(p1 as Throwable?)
            Unit
        }
    }

    /**
     * Case 3 binds the nav controller to the lifecycle owner; every other case, here case 4,
     * builds a ChatInputState from the receiver state and observer.
     */
    fun createState(scope: DisposableEffectScope): DisposableEffectResult {
        return when (caseId) {
            3 -> {
                (receiver as NavHostController).setLifecycleOwner(extra as LifecycleOwner)
                NavHostDisposeResult()
            }

            else -> ChatInputState(9, receiver as State<*>, extra as ScreenObserver)
        }
    }

    /**
     * Cases 5, 19 and 21 come here from invoke; the else branch also receives every unlisted case
     * id, including 1.
     */
    fun onError(t: Throwable?) {
        when (caseId) {
            5 -> {
                // Completes the future with the outcome of the deferred.
                val completer = receiver as CallbackToFutureAdapter.Completer<Any?>
                if (t != null) {
                    // A cancellation maps to a cancelled future and any other throwable to an
                    // exceptional one.
                    if (t is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(t)
                    }
                } else {
                    // A null throwable means success, so the deferred is expected to be complete
                    // and getCompleted reads its value.
                    completer.set((extra as Deferred<*>).getCompleted())
                }
            }

            19 -> {
                // Forget the finished task unless a newer one has replaced it.
                val cache = receiver as TaskTracker
                val task = extra as TrackedTask
                // Identity comparison under the tracker's lock keeps a task finishing late from
                // clearing a newer task stored in its place.
                synchronized(cache.lock) {
                    if (cache.current.value === task) {
                        cache.current.value = null
                    }
                }
            }

            21 -> {
                val self = receiver as HandlerDispatcher
                val checkListener = extra as Runnable
                // Removes the pending runnable so it no longer runs on the handler.
                self.handler.removeCallbacks(checkListener)
            }

            else -> (receiver as ItemRowContent).remove(extra)
        }
    }

    fun applyConstraints(constraints: i_2) {
        when (caseId) {
            10 -> {
                val infooLastMessage = (receiver as j_2).e
                c_2.r(constraints.e, infooLastMessage, 14f, 4)
                val parent = constraints.c
                i_2.a(constraints, parent.b, parent.d, 0.0f, 0.0f, 124)
                val query = extra as String?
                val classes = if (!query.isNullOrEmpty()) e0_2.b else e0_2.d
                constraints.c(classes)
            }

            else -> {
                val sendType = (receiver as j_2).d
                val titleT = 16f
                c_2.s(constraints.d, sendType, titleT, 4)
                val messageT = constraints.c.c
                // Example: with a non-empty description the spacing is 0f; with a null or empty
                // one it equals the 16f title size.
                val spacing = if (!(extra as PaymentMethodModel).description.isNullOrEmpty()) 0f else titleT
                c_2.r(constraints.e, messageT, spacing, 4)
            }
        }
    }

    fun onMessage(message: String) {
        when (caseId) {
            // Case 7 launches the promo with an empty success callback and a PromoFailure built on
            // the context.
            7 -> {
                val holder = extra
                val state = receiver
                (state as SetDestinationViewModel)
                    .launchPromo(message, {}, PromoFailure(holder as Context, 3))
            }

            12 -> {
                (receiver as Function0<*>).invoke()
                val fragmentManager = HomeActivity.activity!!.supportFragmentManager
                val title = (extra as Context).getString(R.string.alert)
                GenericAlertDialog.show(fragmentManager, title, message, AlertOkAction())
            }

            else -> {
                // The visibility flag is set to true after the query has been passed on.
                val visibleState = extra as MutableState<Boolean>
                val state = receiver
                (state as PickLocationViewModel).onQueryChanged(message)
                visibleState.value = true
            }
        }
    }
}
