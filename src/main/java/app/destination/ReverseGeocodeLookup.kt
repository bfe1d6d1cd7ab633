/*
 * Resolves a coordinate to an address, stores it in the view state, then fills whichever text
 * field has focus. On Android 13 and later the lookup is handed to GeocoderLookup with a
 * GeocoderCallback instead of setting status here, so the checks below see the state as it stands
 * when that call returns. Older versions call the blocking Geocoder API and set status and
 * _markerAddressDetail in this function. Focus decides the target: the pickup field first, then
 * the where-to field.
 */
package app.destination

import android.content.Context
import android.location.Geocoder
import android.os.Build
import app.compat.GeocoderLookup
import app.map.MapMarker
import app.pickaddress.GeocoderCallback
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

internal suspend fun SetDestinationViewModel.reverseGeocodeLookup(context: Context, latitude: Double, longitude: Double) {
    val geocoder = Geocoder(context, Locale.getDefault())
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        GeocoderLookup.getFromLocation(geocoder, latitude, longitude, GeocoderCallback(this, 2))
    } else {
        try {
            // Requests at most one address; only the first result is ever used.
            val address = geocoder.getFromLocation(latitude, longitude, 1)
            // A null or empty result becomes ErrorResult. A thrown exception also becomes
            // ErrorResult and clears the resolved address.
            status.value = if (address != null && address.isNotEmpty()) {
                SuccessResult(address[0])
            } else {
                ErrorResult(Exception("Address is null"))
            }
            state.value = state.value.copy(_markerAddressDetail = if (address != null && address.isNotEmpty()) address[0] else null)
        } catch (e: Exception) {
            status.value = ErrorResult(e)
            state.value = state.value.copy(_markerAddressDetail = null)
        }
    }
    // Once an address is resolved and a current location exists, it stops following the current location.
    if (state.value._markerAddressDetail != null && state.value.currentLocation != null) {
        state.value = state.value.copy(
            goTOCurrent = false
        )
    }
    // Pickup focus is checked first; a null address clears both the pickup marker and its text.
    if (state.value.isPickupLocationTfFocused) {
        state.value = state.value.copy(
            selectedPickupAddress = state.value._markerAddressDetail?.getAddressLine(0)?.let {
                MapMarker(
                    LatLng(latitude, longitude),
                    it
                )
            },
            pickUpLocationText = state.value._markerAddressDetail?.getAddressLine(0)
        )
    } else if (state.value.isWhereToTfFocused) {
        // The drop is set only when the resolved first line differs from the pickup text, compared
        // case-sensitively; pickup "1 Main St" and a result "1 Main St" leave the drop unchanged.
        if (!state.value.pickUpLocationText.equals(state.value._markerAddressDetail?.getAddressLine(0), ignoreCase = false)) {
            state.value = state.value.copy(
                selectedDropAddress = state.value._markerAddressDetail?.getAddressLine(0)?.let {
                    MapMarker(
                        LatLng(latitude, longitude),
                        it
                    )
                },
                dropLocationText = state.value._markerAddressDetail?.getAddressLine(0)
            )
        }
    }
}
