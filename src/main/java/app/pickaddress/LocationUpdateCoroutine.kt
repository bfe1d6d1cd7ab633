/*
 * Replaces the view model's address state with the saved user's data, the current loading flag and
 * the last known location. Then, if a last location exists, it starts reverse geocoding of that
 * point with the application context.
 */
package app.pickaddress

import com.example.myapplication.RydeApplication
import app.helpers.NotificationHelper
import app.location.LocationHelper

class LocationUpdateCoroutine(private val viewModel: AddressPickerViewModel) {

    suspend operator fun invoke() {
        val User = NotificationHelper.getPreferences().getSavedOtpResponse()?.userData
        viewModel.addressState.value = ConfirmPickupViewState(
            refreshing = viewModel.loadingFlow.value,
            userData = User!!,
            errorMessage = null,
            currentLocation = LocationHelper.getLastLocation(),
        )

        val last = LocationHelper.getLastLocation()
        if (last != null) {
            viewModel.reverseGeocode(
                RydeApplication.getInstance().applicationContext,
                last.latitude,
                last.longitude
            )
        }
    }
}
