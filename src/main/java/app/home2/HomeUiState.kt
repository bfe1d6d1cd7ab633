package app.home2

import com.example.myapplication.zNetwork.models.authResponseModel.Autos
import com.example.myapplication.zNetwork.models.authResponseModel.PushPref
import com.example.myapplication.zNetwork.models.authResponseModel.UserData

/**
 * The profile settings state: the stored user and autos (whose requestedForAccountDeletion marks a
 * pending deletion request), and the push preferences fetched for the user.
 */
data class HomeUiState(
    val refreshing: Boolean = false,
    val userData: UserData = UserData(),
    val autos: Autos = Autos(),
    val errorMessage: String? = null,
    val localePrefList: List<PushPref> = mutableListOf()
)
