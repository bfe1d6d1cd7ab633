/*
 * Replaces the UI state with a fresh NotificationViewState holding the stored user data. Its list
 * is empty, so the fetch launched afterwards sends offset "0".
 */
package home.notifications

import androidx.lifecycle.viewModelScope
import app.helpers.NotificationHelper
import app.util.CoroutineLauncher

class LoadUserDataCoroutine(val viewModel: HomeViewModel) {

    fun run(){
        // The !! throws a NullPointerException if no preferences or user data are stored.
        val userData = NotificationHelper.getPreferences().getPreferences()?.userData!!
        viewModel._uiState.value =
            NotificationViewState(
                refreshing = viewModel.isRefreshing.value,
                userData = userData
            )
        CoroutineLauncher.launch(viewModel.viewModelScope){
            FetchPushNotificationsCoroutine(viewModel).run()
        }
    }

}
