/*
 * Stores the chosen destination in AppConstants.destinationMarker and asks the view model to load
 * the route. It then writes the marker's address into the last ride and clears refreshing and
 * errorMessage.
 */
package app.booking

import app.helpers.AppConstants
import maps.MapMarker

suspend fun setDropLocationCoroutine(destination: MapMarker, viewModel: SetDestinationViewModel) {
    AppConstants.destinationMarker = destination
    viewModel.loadRoute()
    val currentLastRide = viewModel.uiState.value.lastRide
    currentLastRide?.drop_location_address = AppConstants.destinationMarker?.address.toString()

    viewModel.uiState.value=viewModel.uiState.value.copy(
        refreshing = false,
        errorMessage = "",
        lastRide =currentLastRide
    )
}
