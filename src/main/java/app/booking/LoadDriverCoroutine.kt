/*
 * Requests the last ride's driver details by id. Results reach the view model through
 * DriverInfoCallback, not a return value.
 */
package app.booking

import app.helpers.DriverInfoService

suspend fun loadDriverCoroutine(viewModel: SetDestinationViewModel) {
    DriverInfoService.getInstance()
        .fetchDriverInfo(
            viewModel.uiState.value.lastRide?.driver_id.toString(),
            DriverInfoCallback(viewModel)
        )
}
