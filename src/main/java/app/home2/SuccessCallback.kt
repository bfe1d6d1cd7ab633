/*
 * Handles the reply to the profile picture upload. Only a successful HTTP reply carrying the OKAY
 * flag runs onSuccess and then reloadProfile; a null body, another flag or a failed call leaves
 * refreshing false with an error in the view model state.
 */
package app.home2

import com.example.myapplication.zNetwork.RetrofitClient.APIStatus
import com.example.myapplication.zNetwork.models.authResponseModel.GenericResponseModel
import pm.Call
import pm.Callback
import pm.Response

class SuccessCallback(
    private val viewModel: EditProfileViewModel,
    private val onSuccess: () -> Unit
) : Callback<GenericResponseModel> {

    override fun onResponse(call: Call<GenericResponseModel>, response: Response<GenericResponseModel>) {
        if (response.raw().isSuccessful) {
            response.body()?.let {
                if (it.flag == APIStatus.OKAY.flag) {
                    // onSuccess runs before the reload begins, so it cannot rely on the new
                    // picture already being in the state.
                    this.onSuccess.invoke()
                    this.viewModel.reloadProfile()
                    return
                }
            }
        }

        this.viewModel._state.value =
            this.viewModel._state.value.copyWith(
                refreshing = false,
                errorMessage = "Failed to update data."
            )
    }

    /**
     * onSuccess is not called when the request itself fails.
     */
    override fun onFailure(call: Call<GenericResponseModel>, t: Throwable) {
        this.viewModel._state.value =
            this.viewModel._state.value.copyWith(
                refreshing = false,
                errorMessage = t.message
            )
    }

}
