/*
 * Handles the server's answer to the profile update sent by AuthViewModel.signUp. Method a clears
 * isLoading first. When response.a.g() holds and the body's flag equals APIStatus.OKAY, it writes
 * the new name and e-mail into the stored user data, reports (true, "") and logs a registration
 * event; other responses set errorMessage and, where response.a.g() holds, report false with a
 * message. Method g only updates uiState.
 */
package auth

import app.events.AnalyticsLogger
import app.helpers.UserDataStore
import com.example.myapplication.RydeApplication
import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authResponseModel.GenericResponseModel
import pm.h_2
import pm.k_2
import pm.t0_2

class SignUpCallback(
    val viewModel: AuthViewModel,
    val callback: (Boolean, String) -> Unit,
    val userName: String,
    val userEmail: String
) : k_2<GenericResponseModel> {
    override fun a(call: h_2<GenericResponseModel>, response: t0_2<GenericResponseModel>) {
        viewModel.uiState.setValue(viewModel.uiState.value?.copy(isLoading = false))
        // All three conditions must hold; a body with any other flag falls to the branches below.
        if (response.a.g() && response.b != null && (response.b as GenericResponseModel).flag == RetrofitClient.APIStatus.OKAY.flag) {
            val data = UserDataStore.getPreferences().getUserData()
            data?.userData?.userName = userName
            data?.userData?.userEmail = userEmail
            // The !! throws when no user data is stored. The edited object is saved back before
            // the callback runs.
            UserDataStore.getPreferences().saveUserData(data!!)
            callback.invoke(true, "")

            // A missing countryCode becomes the text "null".
            val country = data.userData?.countryCode.toString();
            try {
                val afParameters = HashMap<String, Any>()
                afParameters["af_registration_method"] = "Phone"
                afParameters["country_code"] = country

                AnalyticsLogger.sendEvent(
                    RydeApplication.getInstance().applicationContext,
                    "cust_complete_registration",
                    afParameters
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else if (response.a.g()) {
            // Without a body, callback reports false with "Invalid Data" and uiState changes.
            if (response.b != null) {
                // message takes precedence over error. If both are null, the text sent is "null".
                if ((response.b as GenericResponseModel).message != null) {

                    val message = (response.b as GenericResponseModel).message!!
                    viewModel.uiState.setValue(
                        viewModel.uiState.value?.copy(
                            errorMessage = message.toString()
                        )
                    )
                    callback.invoke(false, message.toString())

                } else {
                    viewModel.uiState.setValue(
                        viewModel.uiState.value?.copy(
                            errorMessage = (response.b as GenericResponseModel).error.toString()
                        )
                    )
                    callback.invoke(false, (response.b as GenericResponseModel).error.toString())

                }
            } else {
                viewModel.uiState.setValue(
                    viewModel.uiState.value?.copy(
                        errorMessage = "Invalid Data"
                    )
                )
                callback.invoke(false, "Invalid Data")
            }
        } else {

            // Here errorMessage is set, but the callback is never invoked, so the caller receives
            // no result.
            viewModel.uiState.setValue(
                viewModel.uiState.value?.copy(
                    errorMessage = "Invalid Data"
                )
            )
        }
    }

    /**
     * This path also clears isLoading.
     */
    override fun g(call: h_2<GenericResponseModel>, t: Throwable) {
        // errorMessage becomes the throwable's message, which may be null. The callback is not
        // invoked.
        viewModel.uiState.setValue(
            viewModel.uiState.value?.copy(
                errorMessage = t.message,
                isLoading = false
            )
        )
    }

}
