/*
 * Keeps a map marker's rotation in step with the driver's live position: it marks live tracking as
 * loaded, then tests whether the driver's coordinates fall on the current route polyline, and only
 * when they don't asks the view model to rebuild the route from the driver to the destination. The
 * test walks consecutive route points as segments on a Mercator projection, finds each segment's
 * closest point to the driver and compares a haversine term with a fixed threshold. On every path
 * that completes, the marker bearing ends up as the driver's reported bearing.
 */
package app.ride.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.booking.BookRideViewState
import app.booking.SetDestinationViewModel
import com.example.myapplication.zNetwork.models.DriverSocketData
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.tan

class BearingUpdateCoroutine(
    private val liveTrackLoaded: MutableState<Boolean>,
    private val _driverData: DriverSocketData,
    private val mapHelper: SetDestinationViewModel,
    private val _state: State<BookRideViewState>,
    private val markerBearing: MutableFloatState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        p1: CoroutineScope
    ) {
        // Writes only when false, so a state that is already true is not set again.
        if (!liveTrackLoaded.value) {
            liveTrackLoaded.value = true
        }

        if (_state.value.routePoints != null) {
            // Coordinates are turned into strings and then parsed as Double; text that isn't a
            // number throws NumberFormatException.
            val driverLocation = LatLng(
                "${_driverData.latitude}".toDouble(),
                "${_driverData.longitude}".toDouble()
            )
            val pathPoints = _state.value.routePoints!!
            // An empty route skips the test and goes straight to the route rebuild below.
            if (pathPoints.size != 0) {
                // Checks on a Mercator projection whether the driver lies on the route within a small tolerance
                val sinTolerance = sin(7.84805044224549e-06)
                val latitude = Math.toRadians(driverLocation.latitude)
                val longitude = Math.toRadians(driverLocation.longitude)
                val start = pathPoints[0]
                // The first loop pass pairs the start point with itself, a zero-length segment
                // whose nearest point is the start.
                var prevLatitude = Math.toRadians(start.latitude)
                val havTolerance = sinTolerance * sinTolerance
                var prevLongitude = Math.toRadians(start.longitude)
                // Segments whose latitude range misses this window around the driver skip the
                // distance test.
                val minLatitude = latitude - 1.569610088449098e-05
                val maxLatitude = 1.569610088449098e-05 + latitude
                // Mercator y is ln(tan(lat/2 + π/4)); segments are treated as straight in this (y,
                // longitude) plane.
                var prevMercator = ln(tan(prevLatitude * 0.5 + PI / 4.0))
                val driverMercator = ln(tan(latitude * 0.5 + PI / 4.0))
                val driverLongitudes = DoubleArray(3)
                var index = 0
                outer@ for (point in pathPoints) {
                    val pointLatitude = Math.toRadians(point.latitude)
                    val pointMercator = ln(tan(pointLatitude * 0.5 + PI / 4.0))
                    val pointLongitude = Math.toRadians(point.longitude)
                    if (max(prevLatitude, pointLatitude) >= minLatitude && min(prevLatitude, pointLatitude) <= maxLatitude) {
                        var deltaLongitude = pointLongitude - prevLongitude
                        // Wraps the longitude step into [-π, π). For example, 3π/2 gives ((5π/2)
                        // mod 2π + 2π) mod 2π − π = −π/2, so a segment crossing the antimeridian
                        // takes the short way round.
                        if (!(deltaLongitude >= -PI) || !(deltaLongitude < PI)) {
                            deltaLongitude = ((deltaLongitude + PI) % (2 * PI) + 2 * PI) % (2 * PI) - PI
                        }
                        var driverDelta = longitude - prevLongitude
                        if (!(driverDelta >= -PI) || !(driverDelta < PI)) {
                            driverDelta = ((driverDelta + PI) % (2 * PI) + 2 * PI) % (2 * PI) - PI
                        }
                        // Tries the driver's offset as is and shifted by ±2π, so a driver just
                        // across the antimeridian from a segment can still project onto it.
                        driverLongitudes[0] = driverDelta
                        driverLongitudes[1] = driverDelta + 2 * PI
                        driverLongitudes[2] = driverDelta - 2 * PI
                        for (driverLongitude in driverLongitudes) {
                            val deltaMercator = pointMercator - prevMercator
                            val lengthSquared = deltaMercator * deltaMercator + deltaLongitude * deltaLongitude
                            var fraction = 0.0
                            if (!(lengthSquared <= 0.0)) {
                                // Gives the driver's perpendicular foot as a fraction along the
                                // segment, clamped to [0, 1]: −0.3 gives 0, 1.4 gives 1, and 0.6
                                // stays 0.6. A zero-length segment keeps 0.
                                val projection =
                                    ((driverMercator - prevMercator) * deltaMercator + driverLongitude * deltaLongitude) / lengthSquared
                                if (!(projection < 0.0)) {
                                    fraction = 1.0
                                    if (!(projection > 1.0)) {
                                        fraction = projection
                                    }
                                }
                            }
                            val nearLongitude = fraction * deltaLongitude
                            // Inverse Mercator turns the interpolated y back into a latitude.
                            val nearLatitude = atan(exp(fraction * deltaMercator + prevMercator)) * 2.0 - PI / 2.0
                            val sinLatitude = sin((latitude - nearLatitude) * 0.5)
                            val sinLongitude = sin((driverLongitude - nearLongitude) * 0.5)
                            val cosTerm = cos(latitude) * (sinLongitude * sinLongitude)
                            // Computes the haversine term between the driver and the segment's
                            // nearest point; a value below sinTolerance squared counts as on the
                            // route.
                            if (cos(nearLatitude) * cosTerm + sinLatitude * sinLatitude < havTolerance) {
                                if (max(0, index - 1) >= 0) {
                                    val driverBearing = _driverData.bearing.toFloat()
                                    markerBearing.floatValue = driverBearing
                                    return
                                }
                                break@outer
                            }
                        }
                    }
                    // Moves the segment start to this point for the next pass.
                    index++
                    prevLatitude = pointLatitude
                    prevMercator = pointMercator
                    prevLongitude = pointLongitude
                }
            }
            // Off the route: recompute it unless the ride has status 2
            val lastRide = _state.value.lastRide
            // The route is rebuilt when there is no last ride or its status is anything other than
            // 2; a null destination throws on the next lines.
            if (lastRide == null || lastRide.status != 2) {
                val driverPosition = LatLng(
                    "${_driverData.latitude}".toDouble(),
                    "${_driverData.longitude}".toDouble()
                )
                val destination = _state.value.destination?.latLng
                mapHelper.updateRoute(driverPosition, destination!!)
            }
        }
        // Reached when routePoints is null, when the route is empty, or after the off-route
        // branch.
        val driverBearing = _driverData.bearing.toFloat()
        markerBearing.floatValue = driverBearing
    }
}
