package app.ui.common

import app.helpers.NotificationHelper
import app.helpers.UserDataStore
import p8.ActivityHolder
import p8.RideStateListener

/**
 * The app's part of AppUtils (the rest of src/pending/java/app/ui/common/AppUtils.kt is library
 * code that is not in the build): who hears ride pushes, the activity in front, and the store
 * that counts unread chat messages.
 */
abstract class AppUtils {
    companion object {
        // The ride screen's listener.
        @JvmField
        var primaryStore: RideStateListener? = null

        // Home's listener (HomeActivityViewModel sets RideStateNotifier).
        @JvmField
        var secondaryStore: RideStateListener? = null

        @JvmField
        var activityHolder: ActivityHolder? = null

        val sharedSettings: UserDataStore?
            get() = NotificationHelper.getPreferences()
    }
}
