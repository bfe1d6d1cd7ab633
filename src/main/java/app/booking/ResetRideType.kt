/*
 * Clears the pending ride and returns the UI to ride-type selection, then reloads the route
 * through loadRoute.
 */
package app.booking

import app.helpers.AppConstants
import app.ride.ui.RideState

internal class ResetRideType(
    private val viewModel: SetDestinationViewModel,
) {
    suspend fun execute() {
        AppConstants.pendingRide = null
        viewModel.uiState.value = viewModel.uiState.value.copy(rideState =  RideState.SelectRydeType)
        viewModel.loadRoute()
    }
}
