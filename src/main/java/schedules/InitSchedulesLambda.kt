/*
 * Fills the view state with the saved user data and the current refresh flag, then launches a
 * schedule fetch in the view model's scope.
 */
package schedules

import androidx.lifecycle.viewModelScope

import app.helpers.NotificationHelper
import app.util.CoroutineLauncher

internal fun initSchedulesLambda(viewModel: HomeViewModel) {
    val userData = NotificationHelper.getPreferences().getVerifyOtpResponse()?.userData

    // This throws a NullPointerException when no verify-OTP response or user data is saved.
    viewModel.state.value = SchedulesViewState(
        refreshing = viewModel.isRefreshing.value,
        userData = userData!!
    )

    CoroutineLauncher.launch(viewModel.viewModelScope) {
        fetchSchedulesLambda(viewModel)
    }
}
