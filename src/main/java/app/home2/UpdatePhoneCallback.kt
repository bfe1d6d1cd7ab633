/*
 * Handles the reply to a phone number update. On an HTTP failure or a reply without the OKAY flag
 * it sets the error state and passes the body's error text to onResult. On success it compares the
 * submitted number with the one in the state, calls onPhoneUpdated only if they differ, reloads
 * the profile and passes the server message to onResult.
 */
package app.home2

import com.example.myapplication.zNetwork.RetrofitClient.APIStatus
import com.example.myapplication.zNetwork.models.authResponseModel.GenericResponseModel
import pm.Call
import pm.Callback
import pm.Response

class UpdatePhoneCallback(
    private val viewModel: EditProfileViewModel,
    private val onResult: (String) -> Unit,
    private val countryCode: String,
    private val phone: String,
    private val onPhoneUpdated: (String, String) -> Unit
) : Callback<GenericResponseModel> {

    override fun onResponse(call: Call<GenericResponseModel>, response: Response<GenericResponseModel>) {

        if (!response.raw().isSuccessful) {
            viewModel._state.value =
                viewModel._state.value.copyWith(
                    refreshing = false,
                    errorMessage = "Failed to update data."
                )
            // When the body or its error is null, onResult receives the text "null".
            onResult(response.body()?.error.toString())
            return
        }

        val model = response.body()

        if (model == null || model.flag != APIStatus.OKAY.flag) {
            viewModel._state.value =
                viewModel._state.value.copyWith(
                    refreshing = false,
                    errorMessage = "Failed to update data."
                )
            onResult(response.body()?.error.toString())
            return
        }

        // Notify only when the stored number differs from the submitted one
        val last = viewModel._state.value.userData?.phoneNo
        // The stored number is compared without a plus sign, e.g. countryCode "+44" and phone
        // "+7700" give "447700".
        val current = countryCode.replace("+", "") + phone.replace("+", "")
        // The comparison runs before reloadProfile, so last still holds the number from before
        // this update.
        if (last != current) {
            // The country code is passed with its plus sign kept while the phone loses it, e.g.
            // "+44" and "7700".
            onPhoneUpdated(
                countryCode,
                phone.replace("+", "")
            )
        }
        viewModel.reloadProfile()
        onResult(model.message.toString())

    }

    /**
     * onResult is not called here; only the state records the throwable's message.
     */
    override fun onFailure(call: Call<GenericResponseModel>, t: Throwable) {
        this.viewModel._state.value =
            this.viewModel._state.value.copyWith(
                refreshing = false,
                errorMessage = t.message
            )
    }

}
