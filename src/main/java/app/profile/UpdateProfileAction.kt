/*
 * Turns the edited name, email, country code and phone states into a profile update call when
 * invoked. It first updates the view model's state through copyWith(true, null), then builds an
 * UpdateProfileRequestModel with every "+" removed from each value and the access token taken from
 * NotificationHelper preferences. The request is queued on the view model's API service, and the
 * UpdatePhoneCallback receives both prepared callbacks plus the raw country code and phone, still
 * carrying any "+".
 */
package app.profile

import android.content.Context
import app.helpers.NotificationHelper
import app.home2.EditProfileViewModel
import app.home2.EditProfileViewState
import app.home2.UpdatePhoneCallback
import com.example.myapplication.zNetwork.models.authRequestModel.UpdateProfileRequestModel
import r0.j1_2

class UpdateProfileAction(
    private val viewModel: EditProfileViewModel,
    private val nameState: j1_2<String>,
    private val emailState: j1_2<String>,
    private val countryCodeState: j1_2<String>,
    private val phoneState: j1_2<String>,
    private val context: Context,
    private val onSuccess: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val name = nameState.value
        val email = emailState.value
        val countryCode = countryCodeState.value
        val phone = phoneState.value

        val updateFirstCallback =
            d0.h_2(context, viewModel, onSuccess, 3)

        val errorCallback =
            y2.q_2(12, onSuccess, context)

        val stateFlow = viewModel._state
        stateFlow.value = stateFlow.value.copyWith(true, null)

        // Determine phone update logic
        var requestModel = UpdateProfileRequestModel(
            updatedUserName = name.replace("+", ""),
            accessToken = NotificationHelper.getPreferences().getSyncHelper(),
            updatedUserEmail = email.replace("+", "")
        )

        // Phone fields are sent only when the stripped country code plus phone differs from the
        // stored phoneNo: "+91" and "98765" give "9198765", and a stored "9198765" keeps them out
        // of the request. A null userData or phoneNo never matches, so both fields are then
        // included.
        if (stateFlow.value.userData?.phoneNo !=
            "${countryCode.replace("+", "")}${phone.replace("+", "")}"
        ) {
            requestModel = UpdateProfileRequestModel(
                updatedUserName = name.replace("+", ""),
                updatedPhoneNo = phone.replace("+", ""),
                accessToken = NotificationHelper.getPreferences().getSyncHelper(),
                updatedCountryCode = countryCode.replace("+", ""),
                updatedUserEmail = email.replace("+", "")
            )
        }

        viewModel.repository.apiService.updateUserProfile(requestModel)
            .enqueue(
                UpdatePhoneCallback(
                    viewModel,
                    errorCallback,
                    countryCode,
                    phone,
                    updateFirstCallback
                )
            )
    }
}
