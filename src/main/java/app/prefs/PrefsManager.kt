package app.prefs

import app.helpers.NotificationHelper
import app.helpers.UserDataStore

/**
 * The app's stored login under the names the home2 coroutines read: the one preferences store,
 * UserDataStore.
 */
class PrefsManager private constructor(private val store: UserDataStore) {
    // The login answer saved at sign-in (user data and autos), or null when no one is logged in.
    val verifyOtpResponse get() = store.getUserData()
    // The access token the backend expects.
    val token get() = store.getAuthToken()

    companion object {
        fun getInstance() = PrefsManager(NotificationHelper.getPreferences())
    }
}
