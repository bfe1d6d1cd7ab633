/*
 * Bundles a refresh flag, user data, error text and two lists into one value, all defaulted;
 * startFrom alone is a var and can change without copy().
 */
package app.history2

import com.example.myapplication.zNetwork.models.authResponseModel.UserData

data class HistoryViewState(
    val refreshing: Boolean = false,
    val userData: UserData = UserData(),
    val errorMessage: String? = null,
    val historyList: ArrayList<Any> = ArrayList(),
    val lastRideList: ArrayList<Any> = ArrayList(),
    var startFrom: Int = 0,
    val historySize: Int = 0
)
