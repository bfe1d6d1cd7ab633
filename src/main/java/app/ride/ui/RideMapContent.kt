/*
 * Draws the ride map's overlays inside a map composable: the route polyline, pickup, dropoff and
 * stop markers, nearby cars and the live ride car. While composing it fills a LatLngBounds builder
 * with the points to frame, then hands that builder to two launched effects that drive the camera.
 * Everything is read from the ride view state on each recomposition, so markers follow state
 * changes, and the shared float states carry the bearings used to rotate car icons.
 */
package app.ride.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.colorResource
import app.booking.BookRideViewState
import app.booking.SetDestinationViewModel
import app.helpers.AppConstants
import app.helpers2.AppHelpers
import com.google.maps.android.compose.MarkerState
import app.map.SearchState
import app.models.RideTypeModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import production.rydecust.customer.R

class RideMapContent(
    private val context: Context,
    private val selectedRideType: MutableState<RideTypeModel?>,
    private val cameraState: SearchState,
    private val viewModel: SetDestinationViewModel,
    private val rideState: State<BookRideViewState>,
    private val index: Int,
    private val bearingState: MutableFloatState,
    private val mapState: MutableFloatState,
    private val onDismiss: MutableState<() -> Unit>,
) {
    @Composable
    fun composeContent() {
        // Points the camera effects fit into view
        val builder = LatLngBounds.builder()
        val lastRide = rideState.value.lastRide
        // This reads as (ride present with status 2) or status 0, so a ride in status 2 or 0
        // frames the route and destination; no ride or any other status frames only the source
        // location.
        if (lastRide != null && lastRide.status == 2 || rideState.value.lastRide?.status == 0) {
            if (rideState.value.routePoints != null) {
                for (element in rideState.value.routePoints!!) {
                    builder.include(element)
                }
            }
            val destLatLng = AppConstants.destinationLocation
            if (destLatLng != null && destLatLng.latLng != null) {
                val latLng = destLatLng.latLng
                if (latLng != null) {
                    builder.include(latLng)
                }
            }
        } else {
            val sourceLatLng = AppConstants.sourceLocation
            if (sourceLatLng != null && sourceLatLng.latLng != null) {
                val latLng = sourceLatLng.latLng
                if (latLng != null) {
                    builder.include(latLng)
                }
            }
        }
        // The car's current position is added whenever a ride exists, so the camera keeps it in
        // view alongside the route or the source.
        if (rideState.value.lastRide != null) {
            builder.include(LatLng(rideState.value.lastRide?.current_location_latitude!!, rideState.value.lastRide?.current_location_longitude!!))
        }
        if (rideState.value.routePoints != null) {
            AppHelpers.RoutePolyline(
                points = rideState.value.routePoints!!,
                color = colorResource(R.color.black),
                tag = "path"
            )
        }
        // Keyed on the constant true, this effect starts once per entry into composition and keeps
        // the builder from that first pass; the next effect restarts, with the builder of that
        // pass, each time cameraEvent changes.
        LaunchedEffect(true, block = FitBoundsEffect(builder, rideState))
        LaunchedEffect(rideState.value.cameraEvent, block = CameraEventEffect(builder, index, cameraState))
        // A pickup marker needs both a pickup and its coordinates; its address is then forced
        // non-null.
        val shouldNullCheck = rideState.value.pickup
        if (rideState.value.pickup != null && shouldNullCheck?.latLng != null) {
            AppHelpers.PickupMarker(
                context,
                rideState.value.pickup?.latLng!!,
                rideState.value.pickup?.address!!,
                R.drawable.ic_circle
            )
        }
        val shouldNullCheck2 = rideState.value.dropoff
        if (rideState.value.dropoff != null && shouldNullCheck2?.latLng != null) {
            AppHelpers.DropMarker(
                context,
                rideState.value.dropoff?.latLng!!,
                rideState.value.dropoff?.address!!,
                R.drawable.ic_end_marker
            )
        }
        // Each stop gets a label built from its zero-based list position, so the first stop passes
        // 0.
        if (rideState.value.stops != null) {
            rideState.value.stops!!.forEachIndexed { stopIndex, stop ->
                AppHelpers.ComposableMarker(
                    state = MarkerState(LatLng(stop.latLng!!.latitude, stop.latLng!!.longitude)),
                    content = { StopMarkerLabel(stopIndex) }
                )
            }
        }
        if (rideState.value.drivers != null) {
            // Nearby cars show only before a ride is underway: no last ride, or one still in
            // status 0, and a non-empty driver list.
            if (rideState.value.drivers!!.isNotEmpty() && (rideState.value.lastRide == null || rideState.value.lastRide?.status == 0)) {
                for (driver in rideState.value.drivers!!) {
                    // With a ride type chosen, only drivers whose region_ids holds its regionId
                    // are drawn; with none chosen, every driver is. Icon rotation adds the camera
                    // bearing, e.g. driver 90 plus camera 45 gives 135.
                    if (selectedRideType.value != null && driver.region_ids.contains(selectedRideType.value!!.regionId)) {
                        AppHelpers.CarMarker(
                            context,
                            LatLng(driver.latitude, driver.longitude),
                            "",
                            driver.bearing.toFloat() + cameraState.position.bearing,
                            R.drawable.car_marker
                        )
                    } else if (selectedRideType.value == null) {
                        AppHelpers.CarMarker(
                            context,
                            LatLng(driver.latitude, driver.longitude),
                            "",
                            driver.bearing.toFloat() + cameraState.position.bearing,
                            R.drawable.car_marker
                        )
                    }
                }
            }
        }
        if (rideState.value.lastRide != null) {
            // The live car's rotation sums the two shared floats and subtracts 360, e.g. 200 + 190
            // - 360 = 30.
            AppHelpers.LiveRideCarMarker(
                context,
                "",
                mapState.floatValue + bearingState.floatValue - 360,
                R.drawable.car_marker,
                viewModel,
                rideState.value,
                cameraState,
                // The car's own content (a ContentLambda kind 1 over onDismiss, the view model, the state and mapState) exists nowhere.
                null
            )
        }
    }
}
