/*
 * Turns a route lookup result into view-model state, and the integer mode picks the target. Modes
 * 0 and 1 update SetDestinationViewModel's route, mode 2 also drives its fare estimate, and any
 * other mode updates LocationViewModel's state. Every branch casts the constructor's view model to
 * the type its mode expects, so a mismatched pair throws ClassCastException. FetchRouteCoroutine
 * passes 0 for the start-to-pickup leg and 1 for the pickup-through-stops-to-destination leg.
 */
package app.booking

import androidx.lifecycle.ViewModel
import app.destination.LocationViewModel
import app.helpers.AppConstants
import app.route.RoutePath
import app.util.FormatUtils
import com.example.myapplication.zNetwork.GoogleMapsApCallback
import com.google.android.gms.maps.model.LatLng
import java.text.NumberFormat

// ─── External callback class shared by setDestinationViewModel & locationViewModel ──────
class RoutePathCallback(
    private val viewModel: ViewModel,
    private val mode: Int
) : GoogleMapsApCallback {
    /**
     * In modes 0 and 1, failure only clears isRouteLoading and leaves the route and eta states as
     * they were. Mode 2 and the other modes set both states to ready.
     */
    override fun onFailure() {
        when (mode) {
            0 -> {
                val owner = viewModel as SetDestinationViewModel
                owner.isRouteLoading = false
            }
            1 -> {
                val owner = viewModel as SetDestinationViewModel
                owner.isRouteLoading = false
            }
            2 -> {
                val vm = viewModel as SetDestinationViewModel
                vm.isFareRouteLoading = false
                // On failure, mode 2 calls fetchFareEstimate with no arguments, unlike the success
                // path, which passes distance and duration text.
                vm.fetchFareEstimate()
                val current = vm.uiState.value
                vm.uiState.value = current.copy(routeState = AppConstants.routeReadyState, etaState = AppConstants.etaReadyState)
            }
            else -> {
                val locationViewModel = viewModel as LocationViewModel
                locationViewModel.state.value = locationViewModel.state.value.copy(routeState = AppConstants.routeReadyState, etaState = AppConstants.etaReadyState)
            }
        }
    }

    /**
     * Every branch derives kilometres as distanceMeters / 1000 and minutes as durationSeconds /
     * 60. Both are formatted with FormatUtils.formatToDouble using the default-locale
     * NumberFormat. Every branch sets the route and eta states to ready whether or not points came
     * back.
     */
    override fun onSuccess(latLngs: List<LatLng>, path: RoutePath) = when (mode) {
        0 -> {
            val owner = viewModel as SetDestinationViewModel
            owner.isRouteLoading = false
            val stateFlow = owner.uiState
            // With an empty point list, routePoints and routePath keep their previous values, and
            // only distance, duration and the ready states change.
            if (latLngs.size > 0) {
                val current = stateFlow.value
                val distance = FormatUtils.formatToDouble(NumberFormat.getInstance(), path.distanceMeters / 1000)
                val duration = FormatUtils.formatToDouble(NumberFormat.getInstance(), path.durationSeconds / 60)
                stateFlow.value = current.copy(routeState = AppConstants.routeReadyState, etaState = AppConstants.etaReadyState, routePoints = latLngs, routePath = path, distance = distance, duration = duration)
            } else {
                val current = stateFlow.value
                val distance = FormatUtils.formatToDouble(NumberFormat.getInstance(), path.distanceMeters / 1000)
                val duration = FormatUtils.formatToDouble(NumberFormat.getInstance(), path.durationSeconds / 60)
                stateFlow.value = current.copy(routeState = AppConstants.routeReadyState, etaState = AppConstants.etaReadyState, distance = distance, duration = duration)
            }
            Unit
        }
        // Mode 1 updates state exactly as mode 0 does; only the leg FetchRouteCoroutine asked for
        // differs.
        1 -> {
            val owner2 = viewModel as SetDestinationViewModel
            owner2.isRouteLoading = false
            val stateFlow2 = owner2.uiState
            if (latLngs.size > 0) {
                val current = stateFlow2.value
                val distance = FormatUtils.formatToDouble(NumberFormat.getInstance(), path.distanceMeters / 1000)
                val duration = FormatUtils.formatToDouble(NumberFormat.getInstance(), path.durationSeconds / 60)
                stateFlow2.value = current.copy(routeState = AppConstants.routeReadyState, etaState = AppConstants.etaReadyState, routePoints = latLngs, routePath = path, distance = distance, duration = duration)
            } else {
                val current = stateFlow2.value
                val distance = FormatUtils.formatToDouble(NumberFormat.getInstance(), path.distanceMeters / 1000)
                val duration = FormatUtils.formatToDouble(NumberFormat.getInstance(), path.durationSeconds / 60)
                stateFlow2.value = current.copy(routeState = AppConstants.routeReadyState, etaState = AppConstants.etaReadyState, distance = distance, duration = duration)
            }
            Unit
        }
        2 -> {
            val owner3 = viewModel as SetDestinationViewModel
            // Mode 2 clears isFareRouteLoading rather than isRouteLoading, so a fare lookup and a
            // map-route lookup track their loading separately.
            owner3.isFareRouteLoading = false
            val stateFlow3 = owner3.uiState
            if (latLngs.size > 0) {
                val current = stateFlow3.value
                val distance = FormatUtils.formatToDouble(NumberFormat.getInstance(), path.distanceMeters / 1000)
                val durationMinutes = path.durationSeconds / 60
                val duration = FormatUtils.formatToDouble(NumberFormat.getInstance(), durationMinutes)
                // Besides the route fields, mode 2 also marks fareState ready in the same copy.
                stateFlow3.value = current.copy(routeState = AppConstants.routeReadyState, etaState = AppConstants.etaReadyState, routePoints = latLngs, routePath = path, distance = distance, duration = duration, fareState = AppConstants.fareReadyState)
                val distanceText = FormatUtils.formatToDouble(NumberFormat.getInstance(), path.distanceMeters / 1000).toString()
                // The fare request gets the same formatted kilometre and minute values as the
                // state, converted to strings.
                owner3.fetchFareEstimate(distanceText, FormatUtils.formatToDouble(NumberFormat.getInstance(), durationMinutes).toString())
            } else {
                // In this empty-list branch, fetchFareEstimate runs before the state update, the
                // reverse of the order in the non-empty branch, and routePoints is left unchanged.
                val distanceText = FormatUtils.formatToDouble(NumberFormat.getInstance(), path.distanceMeters / 1000).toString()
                val durationMinutes = path.durationSeconds / 60
                owner3.fetchFareEstimate(distanceText, FormatUtils.formatToDouble(NumberFormat.getInstance(), durationMinutes).toString())
                val current = stateFlow3.value
                val distance = FormatUtils.formatToDouble(NumberFormat.getInstance(), path.distanceMeters / 1000)
                val duration = FormatUtils.formatToDouble(NumberFormat.getInstance(), durationMinutes)
                stateFlow3.value = current.copy(routeState = AppConstants.routeReadyState, etaState = AppConstants.etaReadyState, distance = distance, duration = duration, fareState = AppConstants.fareReadyState)
            }
            Unit
        }
        else -> {
            // Any mode other than 0, 1 or 2 lands here. LocationViewModel has no loading flag to
            // clear; only its state flow is updated.
            val owner4 = viewModel as LocationViewModel
            val stateFlow4 = owner4.state
            if (latLngs.size > 0) {
                val current = stateFlow4.value
                val distance = FormatUtils.formatToDouble(NumberFormat.getInstance(), path.distanceMeters / 1000)
                val duration = FormatUtils.formatToDouble(NumberFormat.getInstance(), path.durationSeconds / 60)
                stateFlow4.value = current.copy(routeState = AppConstants.routeReadyState, etaState = AppConstants.etaReadyState, routePoints = latLngs, routePath = path, distance = distance, duration = duration)
            } else {
                val current = stateFlow4.value
                val distance = FormatUtils.formatToDouble(NumberFormat.getInstance(), path.distanceMeters / 1000)
                val duration = FormatUtils.formatToDouble(NumberFormat.getInstance(), path.durationSeconds / 60)
                stateFlow4.value = current.copy(routeState = AppConstants.routeReadyState, etaState = AppConstants.etaReadyState, distance = distance, duration = duration)
            }
            Unit
        }
    }
}
