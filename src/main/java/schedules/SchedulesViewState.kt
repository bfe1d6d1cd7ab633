/*
 * Holds the schedules screen state: the refresh flag, the user data, an optional error message and
 * the loaded schedule list.
 */
package schedules

import com.example.myapplication.zNetwork.models.authResponseModel.UserData

data class SchedulesViewState(
    val refreshing: Boolean = false,
    val userData: UserData = UserData(),
    val errorMessage: String? = null,
    val schedules: MutableList<*> = mutableListOf<Any?>()
)
