/*
 * Moves the home navigation state in response to ride messages and refreshes the wallet balance
 * through the view model's host. The view model registers it as AppUtils.secondaryStore.
 */
package app.home.viewmodel

import app.helpers.AppConstants
import app.home.ui.HomeScreen
import app.messaging.JsonMessage
import app.ride.RideStateListener

class RideStateNotifier(val viewModel: HomeActivityViewModel) : RideStateListener {
    override fun onRideStateChanged(message: JsonMessage?) {
        if (message == null) {
            // A null message falls back to "endRide" while a ride to end is still set, otherwise
            // to "home".
            val fallback: String = if (AppConstants.rideToEnd == null) "home" else "endRide"
            viewModel.navigationState.value =
                HomeViewNavigationState.create(fallback, false, false)
            return
        }

        // Flag 4 goes straight to the end-ride route; any other message re-runs the full state
        // check with a no-op switch function.
        if (message.optInt("flag") == 4) {
            viewModel.navigationState.value =
                HomeViewNavigationState.create("endRide", false, false)
            return
        }

        viewModel.fetchUserCurrentState(NullCheckConsumer.stringConsumer)
    }

    override fun refreshBalance() {
        // Nothing happens until a home screen has been attached to the view model.
        val host: HomeScreen = viewModel.homeHost ?: return
        try {
            // Reloads the wallet balance through the host's home view model, if it is initialized.
            host.refreshWalletBalance()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
