package home.notifications

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The notifications inbox: the pushes sent to the user, fetched a page at a time (the offset is the
 * number already loaded) when the model is made.
 */
class HomeViewModel : ViewModel() {
    val _uiState = MutableStateFlow(NotificationViewState())
    val uiState get() = _uiState
    val isRefreshing = MutableStateFlow(false)
    val repository = PushNotificationsRepository()

    init {
        LoadUserDataCoroutine(this).run()
    }

}
