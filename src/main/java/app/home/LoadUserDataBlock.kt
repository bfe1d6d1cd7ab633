/*
 * Replaces the whole chat state, not a copy, with the stored user data (if any), the last ride and
 * the current refreshing flag, then stops loading. Earlier messages, suggestions and errors are
 * dropped.
 */
package app.home

import app.helpers.AppConstants
import app.helpers.NotificationHelper

fun loadUserDataBlock(viewModel: ChatViewModel) {
    val userData = NotificationHelper.getPreferences().getVerifyOtpResponse()?.userData
    if (userData != null) {
        viewModel.state.value = ChatViewState(
            refreshing = viewModel.refreshing.value,
            userData = userData,
            currentRide = AppConstants.lastRide
        )
    } else {
        viewModel.state.value = ChatViewState(
            refreshing = viewModel.refreshing.value,
            currentRide = AppConstants.lastRide
        )
    }
    viewModel.stopLoading()
}
