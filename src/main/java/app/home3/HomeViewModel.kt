package app.home3

import androidx.lifecycle.ViewModel
import app.directions.ApiServiceProvider
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The ride detail's view model: the ride's summary (AppConstants.rideId) and the state of sending
 * its invoice. Creating it loads the user and fetches the summary.
 */
class HomeViewModel : ViewModel() {
    val rideDetailState = MutableStateFlow(RideDetailViewState())
    val loadingState = MutableStateFlow(false)
    val apiServiceHolder = ApiServiceProvider()

    // The ride detail state under the name SendInvoiceEmailCoroutine uses.
    val state get() = rideDetailState

    init {
        loadUserData(this)
    }
}

/** The ride detail's view model under the name the route's screen list gives it. */
typealias RideDetailViewModel = HomeViewModel
