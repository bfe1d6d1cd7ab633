/*
 * Handles the multi-stop screen's buttons: action 0 closes the activity, and any other value turns
 * the holder's stop list into pickup, drop and intermediate stops in AppConstants and opens
 * RideActivity. A missing or empty list returns early with the "Please Select Location ..."
 * message set up and changes no globals.
 */
package app.addresspicker

import android.content.Intent
import android.view.Gravity
import android.view.View
import com.example.myapplication.bookRide.RideActivity
import com.example.myapplication.search.MultiStopBookRideActivity
import app.helpers.AppConstants
import production.rydecust.customer.R
import x7.MapMarker

class MultiStopClickListener(
    private val activity: MultiStopBookRideActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.finish()
            else -> {
                val stops = activity.stopsHolder?.stops
                if (stops == null || stops.size <= 0) {
                    val title = activity.getString(R.string.alert)
                    val alert = com.google.protobuf.j_2(activity)
                    val params = alert.y as mm.f_2
                    params.a = title
                    params.b = "Please Select Location ..."
                    params.e = R.color.white
                    params.g = R.color.textColorGray
                    params.f = R.color.black
                    params.i = Gravity.TOP
                    alert.r()
                    return
                }

                AppConstants.pickupLocation = activity.stopsHolder?.stops?.getOrNull(0)?.addressLocal
                // Drop is only overwritten when there is more than one stop; with exactly one, the
                // earlier dropLocation value stays.
                if ((activity.stopsHolder?.stops?.size ?: 0) > 1) {
                    AppConstants.dropLocation = activity.stopsHolder?.stops?.lastOrNull()?.addressLocal
                }
                val addressLocals = ArrayList<MapMarker>()
                // Middle entries become stops: with A, B, C, D the loop covers indices 1 and 2,
                // giving B and C; entries with a null address are skipped.
                if ((activity.stopsHolder?.stops?.size ?: 0) > 2) {
                    for (i in 1 until (activity.stopsHolder?.stops?.size ?: 0) - 1) {
                        activity.stopsHolder?.stops?.get(i)?.addressLocal?.let { addressLocals.add(it) }
                    }
                }
                AppConstants.stops = addressLocals
                // This fallback only changes anything when the last entry had no address, taking
                // the last collected middle address instead.
                if (AppConstants.dropLocation == null) {
                    val stopsList = AppConstants.stops
                    if (stopsList != null && stopsList.isNotEmpty()) {
                        AppConstants.dropLocation = stopsList[stopsList.size - 1]
                    }
                }
                activity.startActivity(Intent(activity, RideActivity::class.java))
            }
        }
    }
}
