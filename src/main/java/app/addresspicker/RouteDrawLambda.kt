/*
 * Redraws the multi-stop route map for a MultiDestinationViewState, or shows a progress dialog
 * while that state is refreshing. When not refreshing, nothing is drawn unless the activity's map
 * has been initialised and its multiStopState holds a data set. In that case the map is cleared,
 * and the route polyline from routePoints is added, with the camera fitted to those points. Then
 * one marker is added for each data-set row that has an address: a circle for the first row, an
 * end marker for the last row and a numbered bitmap for each row in between.
 */
package app.addresspicker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.widget.TextView
import app.destination.MultiDestinationViewState
import app.helpers2.AppHelpers
import com.example.myapplication.search.MultiStopBookRideActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import production.rydecust.customer.R

class RouteDrawLambda(
    private val state: MultiDestinationViewState,
    private val activity: MultiStopBookRideActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (state.refreshing) {
            // The dialog is launched on a new scope on the main dispatcher, not on the
            // coroutineScope passed in.
            val scope = CoroutineScope(Dispatchers.Main)
            scope.launch(block = ShowProgressDialogLambda(activity))
        } else {
            // gMap is lateinit; nothing is drawn until the map is ready
            val mapReady = try {
                // Reading a lateinit property before it is assigned throws
                // UninitializedPropertyAccessException, so this bare read is the readiness test;
                // any other exception propagates.
                activity.gMap
                true
            } catch (e: UninitializedPropertyAccessException) {
                false
            }

            val multiStopState = activity.multiStopState

            if (mapReady && multiStopState?.dataSet != null) {
                // Clearing removes the earlier polyline and markers, so repeated redraws do not
                // stack on top of each other.
                activity.gMap.clear()

                // The polyline is drawn only when routePath is set, but its points come from
                // routePoints; if routePoints is null, a polyline with no points is still added
                // and the camera stays put.
                if (state.routePath != null) {
                    val polylineOptions: PolylineOptions = PolylineOptions().color(activity.getColor(R.color.black))
                    val latLngs = state.routePoints
                    if (latLngs != null) {
                        for (latLng in latLngs) {
                            polylineOptions.points.add(latLng)
                        }

                        val builder: LatLngBounds.Builder = LatLngBounds.Builder()
                        for (latLng in latLngs) {
                            builder.include(latLng)
                        }
                        // The bounds cover every route point, and 60 is the padding in pixels
                        // between those bounds and the map edges.
                        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 60)
                        activity.gMap.animateCamera(
                            cameraUpdate
                        )
                    }

                    activity.gMap.addPolyline(
                        polylineOptions
                    )
                }

                if (activity.multiStopState?.dataSet?.size!! > 0) {
                    val size = activity.multiStopState?.dataSet?.size!!
                    // Rows whose addressLocal is null are skipped but still count toward i. For
                    // rows [A, null, C, D], A gets the circle, C is labelled "2" and D gets the
                    // end marker.
                    for (i in 0 until size) {

                        if (activity.multiStopState?.dataSet?.get(i) != null) {
                            var addressLocal = activity.multiStopState?.dataSet?.get(i)?.addressLocal
                            if (addressLocal != null) {

                                val markerOptions: MarkerOptions = MarkerOptions()
                                var latLng = activity.multiStopState?.dataSet?.get(i)?.addressLocal?.position
                                markerOptions.position(
                                    latLng!!
                                )

                                val setDefaultIcon: BitmapDescriptor?
                                setDefaultIcon = if (i == 0) {
                                    AppHelpers.bitmapDescriptorFromDrawable(activity, R.drawable.ic_circle)
                                } else if (activity.multiStopState?.dataSet?.size!! > 1 && i == activity.multiStopState?.dataSet?.size!! - 1) {
                                    AppHelpers.bitmapDescriptorFromDrawable(activity, R.drawable.ic_end_marker)
                                } else {
                                    AppHelpers.bitmapDescriptorFromDrawable(activity, R.drawable.ic_location)
                                }

                                // The first and last rows use the icon chosen above; every other
                                // row gets a freshly drawn bitmap of its index.
                                if (i == 0) {
                                    markerOptions.icon(setDefaultIcon)
                                } else if (activity.multiStopState?.dataSet?.size!! <= 1 || i == activity.multiStopState?.dataSet?.size!! - 1) {
                                    markerOptions.icon(setDefaultIcon)
                                } else {
                                    // Intermediate stops show their number on the marker
                                    val location = i.toString()
                                    val customMarker = LayoutInflater.from(activity).inflate(R.layout.custom_marker, null)
                                    val markerTextView = customMarker.findViewById<TextView>(R.id.marker_text)
                                    markerTextView.text = location

                                    // Passing 0 for both measure specs means UNSPECIFIED, so the
                                    // view takes its natural wrapped size. It is then laid out and
                                    // drawn onto a bitmap of exactly that size.
                                    customMarker.measure(0, 0)
                                    customMarker.layout(0, 0, customMarker.measuredWidth, customMarker.measuredHeight)

                                    val bitmap = Bitmap.createBitmap(customMarker.measuredWidth, customMarker.measuredHeight, Bitmap.Config.ARGB_8888)
                                    val canvas = Canvas(bitmap)
                                    customMarker.draw(canvas)
                                    val customIcon = BitmapDescriptorFactory.fromBitmap(bitmap)
                                    markerOptions.icon(customIcon)
                                }

                                activity.gMap.addMarker(
                                    markerOptions
                                )

                            }
                        }

                    }
                    return
                }
            }
            return
        }
    }
}
