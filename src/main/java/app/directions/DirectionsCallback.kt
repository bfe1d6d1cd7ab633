/*
 * Turns a directions HTTP response into a decoded LatLng path and a RoutePath that carries the
 * rounded endpoints, the first leg's distance and duration, and the request start time. It then
 * calls onSuccess or onFailure on the optional GoogleMapsApCallback. A status other than 200,
 * missing route data or any exception ends in onFailure.
 */
package app.directions

import com.example.myapplication.zNetwork.GoogleMapsApCallback
import com.example.myapplication.zNetwork.googleModels.DirectionsResponse
import com.google.android.gms.maps.model.LatLng
import httpclient.RawResponse
import remote.ApiCall
import remote.ApiResponse
import remote.ResponseCallback
import routing.RoutePath

class DirectionsCallback(private val parser: FareEstimator, private val sourceLatitude: Double, private val sourceLongitude: Double, private val destinationLatitude: Double, private val destinationLongitude: Double, private val startTime: Long, private val callback: GoogleMapsApCallback?) : ResponseCallback {

    override fun onResponse(call: ApiCall, response: ApiResponse) {
        val raw: RawResponse? = try {
            response.raw
        } catch (e: Exception) {
            callback?.onFailure()
            return
        }
        val body: Any? = response.body
        try {
            // Both the raw success flag and an exact 200 code are required, so any other 2xx code
            // is reported as a failure.
            if (raw?.isSuccessful == true && response.raw.code == 200) {
                val directionsResponse = body as DirectionsResponse?
                val path = ArrayList<LatLng>()
                path.addAll(parser.decodePolyline(directionsResponse?.routes))
                // Only the first route's first leg is read. An empty routes list throws here and
                // lands in the catch, and a null distance or duration fails at the !! below.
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
        callback?.onFailure()
    }

}
