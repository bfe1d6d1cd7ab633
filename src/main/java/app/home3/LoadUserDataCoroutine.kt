package app.home3

import androidx.lifecycle.viewModelScope
import app.helpers.NotificationHelper
import kotlinx.coroutines.launch

/** Loads the logged-in user's data from the stored OTP response and starts a ride-summary fetch on [HomeViewModel]'s viewModelScope. */
fun loadUserData(viewModel: HomeViewModel) {
    // Throws NullPointerException when no OTP response or user data is stored.
    viewModel.rideDetailState.value = RideDetailViewState(
        refreshing  = viewModel.loadingState.value,
        userData    = NotificationHelper.getPreferences().getSession()?.userData!!
    )
    // Launched after the state is set, because the fetch copies it.
    viewModel.viewModelScope.launch { fetchRideSummary(viewModel) }
}
