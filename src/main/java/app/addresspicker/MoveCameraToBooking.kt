/*
 * Reacts to a chosen place prediction by hiding the keyboard, closing the sheet, centering the map
 * camera on the place and then, on the main thread, storing pickup and drop in AppConstants. The
 * camera uses the prediction passed to invoke, but the markers use the prediction given to the
 * constructor. As in the saved-address handler, the where-to focus flag picks which end the place
 * fills, stops are cleared, and exitApp runs only when both location texts are non-empty.
 */
package app.addresspicker

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.destination.SetDestinationViewState
import com.example.myapplication.home.HomeActivity
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import app.helpers.AppConstants
import app.helpers.Prediction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import x7.MapMarker
import kotlin.jvm.internal.Ref

class MoveCameraToBooking(
    private val sheetState: MutableState<Boolean>,
    private val cameraState: CameraPositionState,
    private val locationState: Prediction,
    private val recentRef: Ref.ObjectRef<MutableState<Int>>,
    private val bookingState: State<SetDestinationViewState>
) : (Prediction) -> Unit {

    override fun invoke(it: Prediction) {
        // The double-bang throws if no HomeActivity instance exists, and it sits before the try
        // block, so nothing here catches it.
        val context: Context = HomeActivity.instance!!
        try {
            // The focused view comes from the activity; if none has focus the keyboard step is
            // skipped.
            val focusedView: View? = (context as? android.app.Activity)?.currentFocus
            if (focusedView != null) {
                val imm =
                    context.getSystemService("input_method") as InputMethodManager
                imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        sheetState.value = false
        // Both coordinates of the invoked prediction must be non-null or this throws, after the
        // sheet flag has already been set to false.
        cameraState.position =
            CameraPosition.fromLatLngZoom(
                LatLng(it.lat!!, it.lng!!),
                17f
            )
        CoroutineScope(Dispatchers.Main).launch {
            // If either coordinate of the constructor prediction is null, the let chain gives the
            // marker a null position instead of throwing.
            AppConstants.pickupLocation =
                if (bookingState.value.isWhereToTfFocused) bookingState.value.selectedPickupAddress
                else MapMarker(
                    locationState.lat?.let { lat ->
                        locationState.lng?.let { lng -> LatLng(lat, lng) }
                    }, locationState.description.toString()
                )

            AppConstants.dropLocation =
                if (bookingState.value.isWhereToTfFocused) {
                    MapMarker(
                        locationState.lat?.let { lat ->
                            locationState.lng?.let { lng -> LatLng(lat, lng) }
                        }, locationState.description.toString()
                    )
                } else {
                    bookingState.value.selectedDropAddress
                }

            // The counter is only read here, not incremented.
            recentRef.element.value
            AppConstants.stops = ArrayList()
            if (!bookingState.value.pickUpLocationText.isNullOrEmpty() && !bookingState.value.dropLocationText.isNullOrEmpty()) {
                HomeActivity.instance?.exitApp()
            }
        }
    }
}
