/*
 * Applies the reply to a profile reload. When the HTTP call succeeds and the flag equals
 * APIStatus.PROFILE_INFORMATION, the returned contact fields are written into the stored user
 * data, the view model state is replaced with it, and the model is saved back to preferences.
 * Every other outcome leaves the user data as it was and sets refreshing false with an error text.
 */
package app.home2

import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.RetrofitClient.APIStatus
import com.example.myapplication.zNetwork.models.authResponseModel.ReloadUserProfileResponseModel
import pm.Call
import pm.Callback
import pm.Response

class ReloadProfileCallback(
    private val viewModel: EditProfileViewModel
) : Callback<ReloadUserProfileResponseModel> {

    override fun onResponse(
        call: Call<ReloadUserProfileResponseModel>,
        response: Response<ReloadUserProfileResponseModel>
    ) {
        if (response.raw().isSuccessful) {
            val body = response.body()
            if (body?.flag == APIStatus.PROFILE_INFORMATION.flag) {
                // Merge the reloaded profile fields into the stored user data
                val userData =
                    NotificationHelper.getPreferences().getUserData()?.userData.apply {
                        // toInt throws NumberFormatException if the code is not a whole number; a
                        // null code leaves countryCode null. Each field is overwritten even when
                        // the reply carries null for it.
                        this?.countryCode = body?.countryCode?.toInt()
                        this?.phoneNo = body?.phoneNo
                        this?.userName = body?.userName
                        this?.userEmail = body?.userEmail
                        this?.userImage = body?.userImage
                    }

                // If no user data is stored, userData is null here and the state is replaced with
                // a null userData.
                viewModel._state.value =
                    EditProfileViewState(refreshing = false, userData = userData)

                // The stored model is read again and saved with the merged userData, so the next
                // EditProfileViewModel created sees the reloaded values.
                val savedModel = NotificationHelper.getPreferences().getUserData()
                savedModel?.userData = userData
                if (savedModel != null) {
                    NotificationHelper.getPreferences().save(savedModel)
                }

                return
            }
        }

        // Reached for a non-successful HTTP reply, a null body or any flag other than
        // PROFILE_INFORMATION.
        val current = this.viewModel._state.value
        this.viewModel._state.value =
            current.copyWith(refreshing = false, errorMessage = "Failed to update data.")

    }

    override fun onFailure(call: Call<ReloadUserProfileResponseModel>, t: Throwable) {
        this.viewModel._state.value =
            this.viewModel._state.value.copyWith(
                refreshing = false,
                errorMessage = t.message
            )
    }

}
