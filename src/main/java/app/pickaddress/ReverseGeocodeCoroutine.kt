/*
 * Looks up the street address for one coordinate pair and writes the outcome into the view model's
 * flows. From Android 13 (TIRAMISU) the lookup goes to an asynchronous GeocoderCallback; on older
 * versions it blocks here and sets geocodeStatusFlow and markerAddressDetail directly. Afterwards
 * it reads whatever markerAddressDetail holds at that point to clear currentLocation, build the
 * pickup marker and set the pickup text.
 */
package app.pickaddress

import android.content.Context
import android.location.Geocoder
import android.os.Build
import com.google.android.gms.maps.model.LatLng
import app.map.MapMarker
import java.util.Locale

class ReverseGeocodeCoroutine(
    private val context: Context,
    private val latitude: Double,
    private val longitude: Double,
    private val viewModel: AddressPickerViewModel
) {
    suspend operator fun invoke() {
        val geocoder = Geocoder(context, Locale.getDefault())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The listener overload of getFromLocation exists only from API 33; it returns at once
            // and passes the result to GeocoderCallback later.
            geocoder.getFromLocation(latitude, longitude, 1, GeocoderCallback(viewModel))
        } else {
            try {
                // Blocking lookup for one result at most; an exception sets an error status and
                // clears the address detail.
                val fromLocation = geocoder.getFromLocation(latitude, longitude, 1)

                // The status and markerAddressDetail are both taken from the first result, so a
                // ResultSuccess always comes with a non-null detail.
                viewModel.geocodeStatusFlow.value = if (!fromLocation.isNullOrEmpty()) {
                    ResultSuccess(fromLocation[0])
                } else {
                    ErrorState(Exception("Address is null"))
                }

                viewModel.addressState.value = viewModel.addressState.value.copy(
                    markerAddressDetail = if (!fromLocation.isNullOrEmpty()) fromLocation[0] else null
                )
            } catch (e: Exception) {
                viewModel.geocodeStatusFlow.value = ErrorState(e)
                viewModel.addressState.value = viewModel.addressState.value.copy(
                    markerAddressDetail = null
                )
            }
        }

        // 1) existing marker
        if (viewModel.addressState.value.markerAddressDetail != null && viewModel.addressState.value.currentLocation != null) {
            // Once an address detail is known, currentLocation is set to null, so the state holds
            // only the geocoded marker.
            viewModel.addressState.value = viewModel.addressState.value.copy(
                currentLocation = null
            )
        }
        // 2) update state selected pickup
        val address = viewModel.addressState.value.markerAddressDetail?.getAddressLine(0)
        val marker = if (viewModel.addressState.value.markerAddressDetail != null) {
            if (address!=null) {
                MapMarker(
                    LatLng(latitude, longitude),
                    address
                )
            }else {null}
        } else null

        // When markerAddressDetail is null, both selectedPickupAddress and pickUpLocationText
        // become null, which clears any earlier pickup.
        viewModel.addressState.value = viewModel.addressState.value.copy(
            selectedPickupAddress = marker,
            pickUpLocationText = viewModel.addressState.value.markerAddressDetail?.getAddressLine(0)
        )
    }
}
