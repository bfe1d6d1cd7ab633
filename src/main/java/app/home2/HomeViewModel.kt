package app.home2

import androidx.lifecycle.ViewModel
import app.directions.WalletRepository
import app.prefs.PrefsManager
import com.example.myapplication.zNetwork.models.authRequestModel.FetchUserPrefrencesRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.UpdatePushPreferenceRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.GenericResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.PushPref
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The profile settings: the stored user, its push preferences, and the account-deletion request.
 * loadUserData fills the state and fetches the preferences when the model is made.
 */
class HomeViewModel : ViewModel() {
    val refreshing = MutableStateFlow(false)
    val uiState = MutableStateFlow(HomeUiState())
    val walletRepository = WalletRepository()

    init {
        loadUserData(this)
    }

    fun requestDeleteAccount(reason: String) = requestDeleteAccount(this, reason)

    fun removeDeleteAccount(reason: String) = removeDeleteAccount(this, reason)

    /**
     * Sends the preference's new status (1 on, 0 off); the list is fetched again when the server
     * has answered, so it shows what the server keeps.
     */
    fun updatePushPreference(pref: PushPref, status: Int) {
        uiState.value = uiState.value.copy(refreshing = true)
        val token = PrefsManager.getInstance().token
        walletRepository.apiService.updatePushPreference(UpdatePushPreferenceRequestModel(token, pref.name, status.toString()))
            .enqueue(object : Callback<GenericResponseModel> {
                override fun onResponse(call: Call<GenericResponseModel>, response: Response<GenericResponseModel>) {
                    walletRepository.apiService.fetchUserPushPreferences(FetchUserPrefrencesRequestModel(token))
                        .enqueue(ApiCallback(this@HomeViewModel, 0))
                }

                override fun onFailure(call: Call<GenericResponseModel>, t: Throwable) {
                    uiState.value = uiState.value.copy(refreshing = false, errorMessage = "Error: ${t.message}")
                }
            })
    }
}
