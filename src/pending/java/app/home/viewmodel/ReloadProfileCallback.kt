/*
 * Handles the reply to a profile reload for HomeViewModel. A successful HTTP reply whose body
 * carries the PROFILE_INFORMATION flag has its contact fields copied into the UserData from
 * NotificationHelper.getPreferences().verifyOtpResponse. That object is put into the view state,
 * onProfileReloaded is called, and FetchWalletBalanceCoroutine is launched in viewModelScope.
 * onFailure clears refreshing and stores the throwable's message. An unsuccessful reply, or one
 * with another flag, changes nothing, including refreshing.
 */
package app.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.helpers.NotificationHelper
import app.util.CoroutineLauncher
import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authResponseModel.ReloadUserProfileResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.UserData
import pm.ApiCall
import pm.ApiResponse
import pm.Callback

internal class ReloadProfileCallback(
    private val this_: HomeViewModel
) : Callback<ReloadUserProfileResponseModel> {

    override fun onResponse(call: ApiCall<ReloadUserProfileResponseModel>, response: ApiResponse<ReloadUserProfileResponseModel>) {
        if (response.rawResponse.isSuccessful) {
            val responseModel = response.body
            if (responseModel != null && responseModel.flag == RetrofitClient.APIStatus.PROFILE_INFORMATION.flag) {
                val updatedPrefsModel = NotificationHelper.getPreferences().verifyOtpResponse
                val userData: UserData? = updatedPrefsModel?.userData

                userData?.countryCode = responseModel.countryCode?.toInt()
                userData?.phoneNo = responseModel.phoneNo
                userData?.userName = responseModel.userName
                userData?.userEmail = responseModel.userEmail
                userData?.userImage = responseModel.userImage

                val currentState = this_._state
                // With no stored user data the state is left unchanged, but onProfileReloaded and
                // the balance fetch still run.
                userData?.let { currentState.value = currentState.value.copy(userData = it) }
                this_.onProfileReloaded()
                CoroutineLauncher.launch(
                    this_.viewModelScope,
                    null,
                    null,
                    FetchWalletBalanceCoroutine(this_, null),
                    3
                )
            }
        }
    }

    override fun onFailure(
        call: ApiCall<ReloadUserProfileResponseModel>,
        t: Throwable
    ) {
        this_._state.value = this_._state.value.copy(
            refreshing = false,
            errorMessage = t.message
        )
    }
}
