/*
 * Handles a waypoint directions response the same way DirectionsCallback does. On HTTP 200 it
 * decodes the polyline path, reads the first leg's distance and duration into a RoutePath and
 * calls onSuccess; otherwise it calls onFailure. It differs only on transport failure, where
 * onFailure is launched on the main dispatcher through the given TaskScope.
 */
package app.directions

import app.util.CoroutineLauncher
import com.example.myapplication.zNetwork.GoogleMapsApCallback
import com.example.myapplication.zNetwork.googleModels.DirectionsResponse
import com.google.android.gms.maps.model.LatLng
import coroutines.TaskScope
import dispatch.MainDispatcherHolder
import httpclient.RawResponse
import remote.ApiCall
import remote.ApiResponse
import remote.ResponseCallback
import routing.RoutePath

class RetryDirectionsCallback(private val parser: FareEstimator, private val sourceLatitude: Double, private val sourceLongitude: Double, private val destinationLatitude: Double, private val destinationLongitude: Double, private val startTime: Long, private val callback: GoogleMapsApCallback?, private val scope: TaskScope) : ResponseCallback {

    override fun onResponse(call: ApiCall, response: ApiResponse) {
        // If reading raw throws, the failure is reported at once on whichever thread delivered the
        // response, not on the main dispatcher.
        val raw: RawResponse? = try {
            response.raw
        } catch (e: Exception) {
            callback?.onFailure()
            return
        }
        val body: Any? = response.body
        try {
            if (raw?.isSuccessful == true && response.raw.code == 200) {
                val directionsResponse = body as DirectionsResponse?
                val path = ArrayList<LatLng>()
                path.addAll(parser.decodePolyline(directionsResponse?.routes))
                // An empty routes list throws an IndexOutOfBoundsException, which is caught below,
                // so it reports failure just as a missing distance does.
                val distance = directionsResponse?.routes?.get(0)?.legs?.get(0)?.distance?.value
                val duration = directionsResponse?.routes?.get(0)?.legs?.get(0)?.duration?.value
                val routePath = RoutePath(sourceLatitude, sourceLongitude, destinationLatitude, destinationLongitude, distance!!, duration!!, startTime)
                callback?.onSuccess(path, routePath)
                return
            }
            callback?.onFailure()
            return
        } catch (e: Exception) {
            // falls through to the failure callback below
        }
        callback?.onFailure()
    }

    override fun onFailure(call: ApiCall, t: Throwable) {
        // report the failure on the main dispatcher
        CoroutineLauncher.launch(scope, MainDispatcherHolder.main, null, { callback?.onFailure() }, 2)
    }

}
