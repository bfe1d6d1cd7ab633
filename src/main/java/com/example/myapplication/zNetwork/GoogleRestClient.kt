/*
 * Builds one directions service and caches it, then sends directions and waypoint requests. Each
 * request picks its credential style from stored preferences at call time. getDirectionsNew and
 * getDirectionsWaypointsNew read the sign flag and fetch the key, get the service from
 * createService and hand the caller's callback to the returned call's g. getLatLngListFromPath
 * pulls the encoded overview polyline out of raw JSON and passes it to decodeDirectionsPolyline.
 * The only shared state is retrofit and apiService, which createService sets together on its first
 * call.
 */
package com.example.myapplication.zNetwork

import android.location.Location
import android.util.Log

import com.example.myapplication.zNetwork.googleModels.DirectionsResponse
import com.google.android.gms.maps.model.LatLng

import preferences.PreferenceManager

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

import okhttp3.logging.HttpLoggingInterceptor

import nm.b_2

import pm.k_2
import pm.v0_2
import pm.w0_2

import wl.d0_2
import wl.e0_2

object GoogleRestClient {
    private val GOOGLE_API_SERVICES: GoogleAPIServices? = null
    var apiService: GoogleAPIServices? = null
    var retrofit: w0_2? = null

    /**
     * Reads the saved response again on every call. It returns googleDirectionKeyAndroid when that
     * key is non-empty, and otherwise an empty string, which also covers a missing model or autos.
     */
    private fun MAPS_APIS_DIRECTION_NEW():String{
        val model = PreferenceManager.getInstance().getVerifyOtpResponse()
        val key  = if (!model?.autos?.googleDirectionKeyAndroid.isNullOrEmpty()){
            model?.autos?.googleDirectionKeyAndroid ?: ""
        }else{
            ""
        }
        return key
    }
    private fun MAPS_APIS_SIGN():Boolean{
        // True only when the stored int equals 1. A missing entry defaults to 0, so the key-based
        // overloads are used.
        return if (PreferenceManager.getInstance().sharedPreferences.getInt("KEY_MAPS_API_SIGN", 0) == 1){
            true
        }else{
            false
        }
    }
    private fun CHANNEL ():String{
        return "release-android-customer"
    }

    private var numberFormat: NumberFormat? = null

    private fun getNumberFormat(): NumberFormat? {
        if (numberFormat == null) {
            numberFormat = NumberFormat.getInstance(Locale.ENGLISH).apply {
                this.minimumFractionDigits = 7
                maximumFractionDigits = 7
                roundingMode = RoundingMode.HALF_UP
                isGroupingUsed = false
            }
        }
        return numberFormat
    }

    /**
     * baseUrl only matters on the first call. After that, retrofit is non-null and the cached
     * apiService comes back whatever URL is passed.
     */
    fun createService(baseUrl: String = BaseUrls.of("https://maps.googleapis.com/")): GoogleAPIServices {
        if (retrofit == null) {
            val logging = HttpLoggingInterceptor()
            // Level NONE makes the interceptor log nothing.
            logging.level = HttpLoggingInterceptor.Level.NONE
            val httpClient: d0_2 = d0_2()
            httpClient.c.add(logging)
            val ok = e0_2(httpClient)
            val builder = v0_2()
            builder.b(baseUrl)
            builder.b = ok
            builder.a(qm.a_2.c())
            retrofit = builder.c()
            apiService = retrofit!!.b(GoogleAPIServices::class.java)
        }
        return apiService!!
    }

    /**
     * Each coordinate is read as 5-bit chunks from a character code minus 63, and a chunk value of
     * 32 or more means more chunks follow. Latitude and longitude are running sums of these
     * deltas. For example, "AA" gives 'A' as 65 minus 63, which is 2, then a delta of 1 for each,
     * so the point is (0.00001, 0.00001).
     */
    fun decodeDirectionsPolyline(encoded: String): List<LatLng> {
        val poly: MutableList<LatLng> = ArrayList()
        var index = 0
        val len = encoded.length
        var lat = 0
        var lng = 0
        while (index < len) {
            var b: Int
            var shift = 0
            var result = 0
            do {
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            // Bit 0 holds the sign. An odd value such as 1 becomes (0).inv(), which is -1, and an
            // even value such as 2 becomes 1.
            val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lat += dlat
            shift = 0
            result = 0
            do {
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lng += dlng
            val p = LatLng(lat.toDouble() / 1E5,
                    lng.toDouble() / 1E5)
            poly.add(p)
        }
        return poly
    }

    fun distance(start: LatLng, end: LatLng): Double {
        var distance = 0.0
        try {
            val locationA = Location("locationA")
            locationA.latitude = start.latitude
            locationA.longitude = start.longitude
            val locationB = Location("locationA")
            locationB.latitude = end.latitude
            locationB.longitude = end.longitude
            val distanceInMeters = locationA.distanceTo(locationB).toDouble()
            val decimalFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.ENGLISH))
            distance = decimalFormat.format(distanceInMeters).toDouble()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return distance
    }

    suspend fun getDirectionsNew(origin: String, destination: String, sensor: Boolean?, mode: String, alternatives: Boolean?, units: String, callback: k_2<DirectionsResponse?>)  {
        //TODO MAPS_API_SIGN
        Log.i("GoogleRestClient", "getDirections")
        // When signing is on, the signed overload receives the stored key as client, the fixed
        // channel and null. Otherwise the key overload is used.
        if (MAPS_APIS_SIGN()) {
            MAPS_APIS_DIRECTION_NEW()
            CHANNEL()
            createService().getDirections(origin, destination, sensor, mode, alternatives, units, MAPS_APIS_DIRECTION_NEW(), CHANNEL(), null).g(callback)
        } else {
            createService().getDirections(origin, destination, sensor, mode, alternatives, units, MAPS_APIS_DIRECTION_NEW()).g(callback)

        }
    }

    fun getDirectionsWaypointsNew(strOrigin: String, strDestination: String, strWaypoints: String, units: String, sensor: Boolean=true, callback: k_2<DirectionsResponse?>) {
        //TODO MAPS_API_SIGN
        Log.i("GoogleAPIServices", "getDirectionsWaypoints")
        if (MAPS_APIS_SIGN()) {
            MAPS_APIS_DIRECTION_NEW()
            CHANNEL()
            createService().getDirectionsWaypoints(strOrigin, strDestination, strWaypoints, units, MAPS_APIS_DIRECTION_NEW(), CHANNEL(), null).g(callback)
        } else {
            createService().getDirectionsWaypoints(strOrigin, strDestination, strWaypoints, units, MAPS_APIS_DIRECTION_NEW()).g(callback)
        }
    }



    /**
     * Looks up routes, index 0, overview_polyline and points in turn. Any failure along the way,
     * such as an empty routes array or null json, returns an empty list.
     */
    fun getLatLngListFromPath(json: String?): List<LatLng> {
        try {
            val jsonMessage = b_2(json)
            val arrayRoutes = jsonMessage.e("routes")
            val scheme = arrayRoutes.d(0)
            val objectOverView = scheme.f("overview_polyline")
            val encodedString = objectOverView.h("points")
            return decodeDirectionsPolyline(encodedString)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ArrayList()
    }
}
