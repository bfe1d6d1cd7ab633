/*
 * Copies the first and last stop addresses of the activity's list into AppConstants, then requests
 * directions and a fare through all the stops. An empty list instead fills alert parameters, and
 * the route step still runs after a 300ms delay, but it requests nothing when fewer than two rows
 * have an address.
 */
package app.addresspicker

import alertdialog.AlertParams
import app.booking.RoutePathCallback
import app.helpers.AppConstants
import com.example.myapplication.search.MultiStopBookRideActivity
import com.example.myapplication.zNetwork.models.authResponseModel.HandleMutliStopRequest
import com.google.android.gms.maps.model.LatLng
import com.google.protobuf.j_2
import kotlinx.coroutines.delay
import production.rydecust.customer.R

class StopLocationCoroutine(val activity: MultiStopBookRideActivity) {

    suspend fun run() {
        if (activity.stopsAdapter?.dataSet != null && activity.stopsAdapter?.dataSet?.size!! > 0) {
            AppConstants.multiStopPickup = activity.stopsAdapter?.dataSet?.get(0)?.addressLocal
            // With a single row only the pickup is set; multiStopDrop keeps whatever value it
            // already had.
            if (activity.stopsAdapter?.dataSet != null && activity.stopsAdapter?.dataSet?.size!! > 1) {
                AppConstants.multiStopDrop =
                    activity.stopsAdapter?.dataSet?.let { it[it.size!! - 1] }?.addressLocal
            }
        } else {
            // The AlertParams come from the j_2 instance and receive a title, a message and
            // colours.
            val title = activity.getString(R.string.alert)
            val dialog = j_2(activity)
            val params = dialog.y as AlertParams
            params.title = title
            params.message = "Please Select Location ..."
            params.backgroundColor = R.color.white
            params.messageColor = R.color.textColorGray
            params.titleColor = R.color.black
            params.gravity = 48
            dialog.r()
        }
        // The list is read again after the pause, so rows changed in the meantime are included.
        delay(300L)
        val dataSet = activity.stopsAdapter?.dataSet
        if (dataSet != null) {
            val locationViewModel = activity.locationViewModel
            // Rows without addressLocal are dropped, so origin and destination are the first and
            // last filled rows, not necessarily the first and last rows.
            val filteredData = ArrayList<HandleMutliStopRequest>()
            for (data in dataSet) {
                if (data.addressLocal != null) {
                    filteredData.add(data)
                }
            }
            // A route needs at least an origin and a destination
            if (filteredData.size >= 2) {
                val originData = filteredData[0]
                val destData = filteredData[filteredData.size - 1]
                val wayPoints = ArrayList<LatLng>()
                // Middle stops only: with 4 filled rows this is 1..2; with 2 rows it is 1..0, an
                // empty range, so there are no waypoints. Middle stops lacking a latLng are
                // skipped.
                for (i in 1..filteredData.size - 2) {
                    val latLng = filteredData[i].addressLocal?.latLng
                    if (latLng != null) {
                        wayPoints.add(latLng)
                    }
                }
                // Origin and destination coordinates may be null, since latLng is read through a
                // safe call on addressLocal.
                locationViewModel.routeRepository.getDirectionsAndComputeFare(
                    originData.addressLocal?.latLng,
                    destData.addressLocal?.latLng,
                    wayPoints,
                    RoutePathCallback(locationViewModel, 3)
                )
            }
        }
    }
}
