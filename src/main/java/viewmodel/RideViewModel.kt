package viewmodel

import androidx.lifecycle.ViewModel
import app.ui.common.AppUtils

/**
 * What the ride screen's driver actions read: the unread chat messages counted from chat pushes.
 */
class RideViewModel : ViewModel() {
    val unreadMessages: Int
        get() = AppUtils.sharedSettings?.getChatCount() ?: 0
}
