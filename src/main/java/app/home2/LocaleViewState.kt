/*
 * Holds the locale screen state as an immutable snapshot, and its defaults give an empty state
 * that is not refreshing.
 */
package app.home2

import com.example.myapplication.zNetwork.models.authResponseModel.UserData

data class LocaleViewState(
    val refreshing: Boolean = false,
    val userData: UserData = UserData(),
    val errorMessage: String? = null,
    val localePrefList: MutableList<Any> = mutableListOf()
)
