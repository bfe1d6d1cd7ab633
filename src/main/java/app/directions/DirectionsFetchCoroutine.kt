/*
 * Starts an asynchronous driving-directions request between two points for a FareEstimator. Each
 * coordinate is first rounded through the estimator's number format, and the results are joined
 * into "lat,lng" origin and destination strings. The result arrives later through a
 * DirectionsCallback that holds the rounded coordinates and the start time. An exception while
 * building or sending the request reports onFailure directly.
 */
package app.directions

import com.example.myapplication.zNetwork.GoogleMapsApCallback
import com.example.myapplication.zNetwork.GoogleRestClient
import com.google.android.gms.maps.model.LatLng
import remote.ResponseCallback

suspend fun FareEstimator.directionsFetch(source: LatLng, destination: LatLng, googleMapsKey: String, callback: GoogleMapsApCallback?) {
    val startTime: Long = System.currentTimeMillis()
    // These conversions sit outside the try, so an exception thrown here reaches the caller rather
    // than callback.onFailure.
    val sourceLatitude: Double = java.lang.Double.parseDouble(getOrCreateNumberFormat()!!.format(source.latitude))
    val sourceLongitude: Double = java.lang.Double.parseDouble(getOrCreateNumberFormat()!!.format(source.longitude))
    val destinationLatitude: Double = java.lang.Double.parseDouble(getOrCreateNumberFormat()!!.format(destination.latitude))
    val destinationLongitude: Double = java.lang.Double.parseDouble(getOrCreateNumberFormat()!!.format(destination.longitude))
    try {
        val sourceString = "$sourceLatitude,$sourceLongitude"
        val destinationString = "$destinationLatitude,$destinationLongitude"
        val alternativeRoutes = false
        val departureTime = false
        val callz: ResponseCallback = DirectionsCallback(this, sourceLatitude, sourceLongitude, destinationLatitude, destinationLongitude, startTime, callback)
		GoogleRestClient.getDirectionsNew(sourceString, destinationString, alternativeRoutes, "driving", departureTime, googleMapsKey, callz)
    } catch (e: Exception) {
        callback?.onFailure()
        e.printStackTrace()
    }
}
