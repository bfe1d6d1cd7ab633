/*
 * Maps the integer flag of each ride message to actions on the ride view model, the home screen or
 * the driver info service.
 */
package app.ride.ui

import app.booking.SetDestinationViewModel
import app.helpers.DriverInfoService
import app.ui.actions.RideStateListener
import app.ui.internal.JsonMessage
import com.example.myapplication.home.HomeActivity

class RideFlagHandler(
    private val rideViewModel: SetDestinationViewModel,
    private val onClose: () -> Unit,
) : RideStateListener {

    override fun onFlagReceived(response: JsonMessage?) {
        // Null messages, absent flags and unlisted values fall through with no effect.
        when (response?.getIntOrNull("flag")) {
            8 -> rideViewModel.resetRideType()

            7 -> rideViewModel.resetRideType()

            72, 5, 3 -> {
                rideViewModel.finishRide(goToRideEnd = GoToRideEnd)
                rideViewModel.startTracking()
                // Home is finished only if an instance exists and is not yet destroyed.
                HomeActivity.instance?.takeIf { !it.isDestroyed }?.finish()
            }

            4 -> {
                DriverInfoService.getInstance().stop()
                onClose()
            }
        }
    }

    override fun onCancel() {}
}
