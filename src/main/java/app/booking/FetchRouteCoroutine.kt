package app.booking

import com.google.android.gms.maps.model.LatLng

/**
 * Requests the map route: from start to pickup while the last ride has status 1 or 14,
 * otherwise from pickup to destination through the stops.
 */
class FetchRouteCoroutine(
    private val viewModel: SetDestinationViewModel,
    private val start: LatLng,
    private val pickup: LatLng,
    private val destination: LatLng?,
    private val stops: ArrayList<LatLng>
) {
    fun run() {
        val lastRide = viewModel.uiState.value.lastRide
        // A missing last ride counts as status 0. Status 1 or 14 routes from start to pickup
        // without stops in mode 0; anything else routes from pickup to destination in mode 1.
        if ((lastRide?.status ?: 0) != 1) {
            val lastRide2 = viewModel.uiState.value.lastRide
            if ((lastRide2?.status ?: 0) != 14) {
                viewModel.routeRepository.getRoute(pickup, destination, stops, RoutePathCallback(viewModel, 1))
                return
            }
        }
        viewModel.routeRepository.getRoute(start, pickup, ArrayList<LatLng>(), RoutePathCallback(viewModel, 0))
    }
}
