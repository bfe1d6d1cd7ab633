/*
 * Requests directions from source to destination through a list of via waypoints for a
 * FareEstimator, and a RetryDirectionsCallback bound to the given scope handles the response.
 * Unless skipDistanceCheck is set, it first logs when the distance GoogleRestClient computes
 * between the endpoints exceeds 20000.0. It then rounds all coordinates through the estimator's
 * number format and builds the origin, destination and waypoint strings. Errors in the distance
 * check, or in building or sending the request, are only printed. The outer handler launches
 * onFailure on the main dispatcher for errors outside those inner blocks, such as in rounding the
 * endpoints.
 */
package app.directions

import android.util.Log
import app.util.CoroutineLauncher
import com.example.myapplication.zNetwork.GoogleMapsApCallback
import com.example.myapplication.zNetwork.GoogleRestClient
import com.google.android.gms.maps.model.LatLng
import coroutines.TaskScope
import dispatch.MainDispatcherHolder
import remote.ResponseCallback

suspend fun FareEstimator.waypointsDirections(
    skipDistanceCheck: Boolean,
    source: LatLng, destination: LatLng, waypoints: ArrayList<LatLng>, googleMapsKey: String, callback: GoogleMapsApCallback?, scope: TaskScope
) {
    try {
        try {
            if (!skipDistanceCheck) {
                // only logged, the request is still sent
                if (GoogleRestClient.distance(source, destination) > "20000.0".toDouble()) {
                    Log.e(
                        FareEstimator::class.java.simpleName + "_distance_threshold_case",
                        "directionsDistanceThreshold=20000.0, distance=" + GoogleRestClient.distance(
                            source,
                            destination
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val startTime: Long = System.currentTimeMillis()
        val sourceLatitude: Double = java.lang.Double.parseDouble(getOrCreateNumberFormat()!!.format(source.latitude))
        val sourceLongitude: Double = java.lang.Double.parseDouble(getOrCreateNumberFormat()!!.format(source.longitude))
        val destinationLatitude: Double = java.lang.Double.parseDouble(getOrCreateNumberFormat()!!.format(destination.latitude))
        val destinationLongitude: Double = java.lang.Double.parseDouble(getOrCreateNumberFormat()!!.format(destination.longitude))
        try {
            var waypointsString = StringBuilder()
            for (waypoint in waypoints) {
                // Each waypoint gets a via: prefix, and waypoints are joined by a pipe. Two
                // waypoints give via:lat1,lng1|via:lat2,lng2, and an empty list gives an empty
                // string.
                waypointsString.append(if (waypointsString.isEmpty()) "via:" else "|via:")
                waypointsString.append(java.lang.Double.parseDouble(getOrCreateNumberFormat()!!.format(waypoint.latitude)))
                waypointsString.append(",")
                waypointsString.append(java.lang.Double.parseDouble(getOrCreateNumberFormat()!!.format(waypoint.longitude)))
            }

            val sourceString = "$sourceLatitude,$sourceLongitude"
            val destinationString = "$destinationLatitude,$destinationLongitude"
            val optimizeWaypoints = true

            val callz: ResponseCallback = RetryDirectionsCallback(this, sourceLatitude, sourceLongitude, destinationLatitude, destinationLongitude, startTime, callback, scope)
            // The outcome reaches the caller only through callz. An exception thrown before this
            // call means the callback is never invoked.
            GoogleRestClient.getDirectionsWaypointsNew(sourceString, destinationString, waypointsString.toString(), googleMapsKey, optimizeWaypoints, callz)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        CoroutineLauncher.launch(scope, MainDispatcherHolder.main, null, { callback?.onFailure() }, 2)
    }
}
