/*
 * Wraps FareEstimator's two route requests as suspend lambdas on a CoroutineScope, so a caller can
 * pass either straight to launch. Each object keeps its arguments and forwards them unchanged when
 * invoked.
 */
package app.directions

import com.example.myapplication.zNetwork.GoogleMapsApCallback
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** FareEstimator's coroutine bodies: one route request (directionsFetch), or one through waypoints (waypointsDirections). */
class DirectionsFetchCoroutine(
    private val estimator: FareEstimator, private val source: LatLng, private val destination: LatLng,
    private val units: String, private val callback: GoogleMapsApCallback?, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The launching scope is not passed on here; directionsFetch simply runs inside whichever
     * coroutine invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) = estimator.directionsFetch(source, destination, units, callback)
}

/**
 * The same waypoints list reference reaches waypointsDirections, along with skipDistanceCheck.
 */
class WaypointsDirectionsCoroutine(
    private val skipDistanceCheck: Boolean, private val source: LatLng, private val destination: LatLng,
    private val estimator: FareEstimator, private val waypoints: ArrayList<LatLng>, private val units: String,
    private val callback: GoogleMapsApCallback?, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Unlike the plain fetch, this hands on the launching scope, so any work waypointsDirections
     * starts in it belongs to the caller's scope.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        estimator.waypointsDirections(skipDistanceCheck, source, destination, waypoints, units, callback, scope)
}
