/*
 * Handles the reply to a profile update call that yields a GenericResponseModel, reporting a
 * success flag and the server's message to the caller's lambda and keeping the
 * EditProfileViewModel state in step. A successful HTTP reply whose flag equals APIStatus.OKAY
 * reports true and starts reloadProfile, which brings fresh data into the state; any other reply
 * reports false and clears refreshing with a fixed error message.
 */
package app.home2

import com.example.myapplication.zNetwork.RetrofitClient.APIStatus
import com.example.myapplication.zNetwork.models.authResponseModel.GenericResponseModel
import pm.Call
import pm.Callback
import pm.Response

class BooleanResultCallback(
    private val callback: (Boolean, String) -> Unit,
    private val viewModel: EditProfileViewModel
) : Callback<GenericResponseModel> {

    override fun onResponse(call: Call<GenericResponseModel>, response: Response<GenericResponseModel>) {
        if (!response.raw().isSuccessful) {

            // If the body or its message is null, toString on the null value passes the text
            // "null" to the lambda.
            callback(
                false,
                response.body()?.message.toString()
            )

            viewModel._state.value =
                viewModel._state.value.copyWith(
                    refreshing = false,
                    errorMessage = "Failed to update data."
                )
            return
        }

        response.body()?.let {
            if (it.flag == APIStatus.OKAY.flag) {
                callback(true, it.message.toString())
                viewModel.reloadProfile()
                return
            }
        }

        callback(false, response.body()?.message.toString())
        viewModel._state.value =
            viewModel._state.value.copyWith(
                refreshing = false,
                errorMessage = "Failed to update data."
            )
    }

    /**
     * A transport failure only updates the state with the throwable's message; the lambda is not
     * called on this path.
     */
    override fun onFailure(call: Call<GenericResponseModel>, t: Throwable) {
        this.viewModel._state.value =
            this.viewModel._state.value.copyWith(
                refreshing = false,
                errorMessage = t.message
            )
    }

}
