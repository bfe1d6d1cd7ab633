/*
 * Turns a coordinate into an address and writes it into PickLocationViewModel state. From Android
 * 13 the lookup is handed to GeocoderCallback asynchronously, while earlier versions block and set
 * loadState themselves. It then clears goToCurrent when an address and a current location are both
 * present. Last, it derives the pickup marker and its text from the first line of the address held
 * in state.
 */
package app.pickaddress

import android.content.Context
import android.location.Geocoder
import android.os.Build
import com.google.android.gms.maps.model.LatLng
import maps.MapMarker
import java.util.Locale

class ReverseGeocodeCoroutine2(
    private val context: Context,
    private val latitude: Double,
    private val longitude: Double,
    private val viewModel: PickLocationViewModel
)   {

    suspend operator fun invoke() {
        val geocoder = Geocoder(context, Locale.getDefault())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Asks for at most one result, which is delivered later to GeocoderCallback rather
            // than returned here.
            geocoder.getFromLocation(
                latitude,
                longitude,
                1,
                GeocoderCallback(viewModel,1)
            )
        }else {
            // On older APIs the lookup blocks. A thrown exception is reported as an error state.
            try {
                @Suppress("DEPRECATION")
                val address = geocoder.getFromLocation(latitude, longitude, 1)

                // Success carries the first address; a null or empty result becomes an ErrorState
                // with the message "Address is null".
                viewModel.loadState.value =
                    if (!address.isNullOrEmpty()) ResultSuccess(address[0])
                    else ErrorState(Exception("Address is null"))

                viewModel.updateState {
                    copy(
                        markerAddressDetail = if (!address.isNullOrEmpty()) address[0] else null
                    )
                }

            } catch (e: Exception) {
                viewModel.loadState.value = ErrorState(e)

            }
        }



        if (viewModel.state.value.markerAddressDetail != null  && viewModel.state.value.currentLocation != null) {
            viewModel.updateState { copy(goToCurrent = false) }
        }

        viewModel.updateState {
            copy(
                selectedPickupAddress = if (!(viewModel.state.value.markerAddressDetail == null) && viewModel.state.value.markerAddressDetail!!.getAddressLine(0) != null) MapMarker(
                    LatLng(latitude, longitude),
                    viewModel.state.value.markerAddressDetail!!.getAddressLine(0)
                ) else null,
                pickUpLocationText = viewModel.state.value.markerAddressDetail?.getAddressLine(0)
            )
        }
    }
}
