/*
 * Turns two map points and optional stops into a driving route. getDirectionsAndComputeFare, and
 * getRoute which forwards to it, check that the app reports itself available and that both points
 * exist, then start one of two background coroutines, chosen by whether stops were given, which
 * report to the RoutePathCallback. fetchAndDrawPath instead suspends on a GoogleRestClient request
 * and returns the route as LatLng points through decodePolyline. Both read the distance unit from
 * the saved OTP response.
 */
package app.directions

import android.util.Log
import app.booking.RoutePathCallback
import app.common.CoroutineDispatchers
import app.common.CoroutineScopes
import app.common.DetachedScope
import app.helpers.NotificationHelper
import com.example.myapplication.RydeApplication
import app.util.CoroutineLauncher
import com.example.myapplication.zNetwork.googleModels.Route
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.example.myapplication.zNetwork.GoogleRestClient
import com.example.myapplication.zNetwork.googleModels.DirectionsResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import pm.h_2
import pm.k_2
import pm.t0_2
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

// Fare Estimate
class FareEstimator  {
    private var numberFormat: NumberFormat? = null
    /**
     * Built on first use and then reused: English locale, exactly eight fraction digits rounded
     * HALF_UP and no grouping, so 1234.5 formats as 1234.50000000.
     */
    fun getOrCreateNumberFormat(): NumberFormat? {
        if (numberFormat == null) {
            numberFormat = NumberFormat.getInstance(Locale.ENGLISH)
            numberFormat!!.minimumFractionDigits = 8
            numberFormat!!.maximumFractionDigits = 8
            numberFormat!!.roundingMode = RoundingMode.HALF_UP
            numberFormat!!.isGroupingUsed = false
        }
        return numberFormat
    }

    private val gson = Gson()

    init {
        RydeApplication.getInstance()
    }

    /**
     * Any failure is caught and gives an empty list, not the points read so far: a null or empty
     * route list, a first element that is not a Route, missing points, or a string that ends in
     * the middle of a value.
     */
    fun decodePolyline(response: List<*>?): ArrayList<LatLng> {
        try {
            val encodedString =
                (response!![0] as Route?)!!.overview_polyline!!.points ?: throw NullPointerException()
            var index = 0
            val len = encodedString.length
            var lat = 0
            var lng = 0
            val decoded = ArrayList<LatLng>()
            // Each point is a latitude delta then a longitude delta; a value is read from
            // characters minus 63 in 5-bit chunks, lowest first, continuing while the chunk is
            // 0x20 or more, so "_@" gives 0 and then 1 shl 5 = 32.
            while (index < len) {
                var shift = 0
                var result = 0
                while (true) {
                    val b = encodedString[index++].code - 63
                    result = result or ((b and 0x1F) shl shift)
                    shift += 5
                    if (b < 0x20) break
                }
                // The lowest bit marks a negative value: 32 gives 16, while 3 gives (3 shr
                // 1).inv() = -2.
                val dLat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
                lat += dLat
                shift = 0
                result = 0
                while (true) {
                    val b = encodedString[index++].code - 63
                    result = result or ((b and 0x1F) shl shift)
                    shift += 5
                    if (b < 0x20) break
                }
                val dLng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
                lng += dLng
                // Deltas are summed in units of 1e-5 degrees, so "AB" alone decodes to the single
                // point (0.00001, -0.00002).
                val p = LatLng(lat / 1e5, lng / 1e5)
                decoded.add(p)
            }
            return decoded
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ArrayList()
    }

    /** The route between two points through the stops (FetchRouteCoroutine), answered like the fare's route. */
    fun getRoute(start: LatLng?, end: LatLng?, waypoints: ArrayList<LatLng>, callback: RoutePathCallback) =
        getDirectionsAndComputeFare(start, end, waypoints, callback)

    /**
     * Calls onFailure at once when the app is not available, when either point is null, or when
     * starting the work throws; otherwise only the launched coroutine reports.
     */
    fun getDirectionsAndComputeFare(
        source: LatLng?,
        destination: LatLng?,
        waypoints: List<LatLng>,
        callback: RoutePathCallback
    ) {
        Log.e("ApiFareEstimate", "getDirectionsAndComputeFareNew")
        try {
            if (!RydeApplication.getInstance().isAvailable()) {
                callback.onFailure()
                return
            }
            if (source == null || destination == null) {
                callback.onFailure()
                return
            }
            Log.e("ApiFareEstimate", "waypoints != null && waypoints.size()")
            if (waypoints.size > 0) {
                // If the saved response or its autos entry is missing, the safe-call chain is null
                // and toString makes the unit the text "null". Work with stops runs in the shared
                // DetachedScope.instance; without stops a new background scope is made per call.
                val distanceUnit = NotificationHelper.getPreferences().getVerifyOtpResponse()?.autos?.distanceUnit.toString()
                    CoroutineLauncher.launch(
                        DetachedScope.instance,
                        CoroutineDispatchers.background, null,
                        WaypointsDirectionsCoroutine(
                            false,
                            source,
                            destination,
                            this@FareEstimator,
                            ArrayList(waypoints),
                            distanceUnit,
                            callback,
                            null
                        ),
                        2
                    )
            } else {
                val distanceUnit = NotificationHelper.getPreferences().getVerifyOtpResponse()?.autos?.distanceUnit.toString()
                CoroutineLauncher.launch(
                    CoroutineScopes.create(
                        CoroutineDispatchers.background
                    ),
                    null,
                    null,
                    DirectionsFetchCoroutine(
                        this@FareEstimator,
                        source,
                        destination,
                        distanceUnit,
                        callback,
                        null
                    ),
                    3
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFailure()
        }
    }

    /**
     * The route from the source to the destination (through the waypoints) as points, for the line
     * over the ride map; empty when there is no destination or the request fails.
     */
    suspend fun fetchAndDrawPath(sourceLat: Double, sourceLng: Double, destLat: Double?, destLng: Double?, waypoints: List<LatLng>): List<LatLng> {
        if (destLat == null || destLng == null) return emptyList()
        val units = NotificationHelper.getPreferences().getVerifyOtpResponse()?.autos?.distanceUnit.toString()
        // Each stop becomes via:lat,lng joined by |, so (1.5, 2.0) and (3.0, 4.0) give
        // via:1.5,2.0|via:3.0,4.0; no stops gives an empty string.
        val via = waypoints.joinToString("|") { "via:${it.latitude},${it.longitude}" }
        return suspendCancellableCoroutine { cont ->
            val callback = object : k_2<DirectionsResponse?> {
                // a resumes with decodePolyline of response.b?.routes, so a null body also yields
                // an empty list; g, which gets a Throwable, resumes with an empty list.
                override fun a(call: h_2<DirectionsResponse?>, response: t0_2<DirectionsResponse?>) = cont.resume(decodePolyline(response.b?.routes))
                override fun g(call: h_2<DirectionsResponse?>, t: Throwable) = cont.resume(ArrayList<LatLng>())
            }
            // Without stops the request is started from a new background scope; with stops the
            // waypoint request is called directly on the caller's thread.
            if (via.isEmpty()) CoroutineScopes.create(CoroutineDispatchers.background).launch {
                GoogleRestClient.getDirectionsNew("$sourceLat,$sourceLng", "$destLat,$destLng", false, "driving", false, units, callback)
            } else GoogleRestClient.getDirectionsWaypointsNew("$sourceLat,$sourceLng", "$destLat,$destLng", via, units, true, callback)
        }
    }
}
