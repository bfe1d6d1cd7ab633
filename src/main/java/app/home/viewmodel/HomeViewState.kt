/*
 * Snapshot of the home screen held in read-only properties; ReloadProfileCallback updates it by
 * replacing the value with a copy.
 */
package app.home.viewmodel

import android.location.Location
import com.example.myapplication.zNetwork.models.authResponseModel.Autos
import com.example.myapplication.zNetwork.models.authResponseModel.UserData

data class HomeViewState(
    val refreshing: Boolean,
    val userData: UserData,
    val autosData: Autos,
    val errorMessage: String?,
    val recentLists: List<Any>?,
    val savedLists: List<Any?>?,
    val currentLocation: Location?
)
