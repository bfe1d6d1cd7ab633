/*
 * Turns the server's answer to AuthViewModel.verifyOtp into a series of uiState updates. Method a
 * clears isLoading. On a success flag it saves the login data and sets either signUpOnboarding or
 * moveToHome; other responses set errorMessage. Method g records a transport failure's message and
 * passes the throwable to d_2.a().b.
 */
package auth

import app.events.AnalyticsLogger
import app.helpers.UserDataStore
import com.example.myapplication.RydeApplication
import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authResponseModel.VerifyOtpResponseModel
import pf.d_2
import pm.h_2
import pm.k_2
import pm.t0_2

class VerifyOtpCallback2(private val viewModel: AuthViewModel) : k_2<VerifyOtpResponseModel> {
    override fun a(call: h_2<VerifyOtpResponseModel>, response: t0_2<VerifyOtpResponseModel>) {
        // Each copy below is a separate setValue, so observers can see isLoading false, then
        // otpSent true, then the routing flag, one after another.
        viewModel.uiState.value = viewModel.uiState.value?.copy(isLoading = false)
        if (response.a.g() && response.b != null && (response.b as VerifyOtpResponseModel).flag == RetrofitClient.APIStatus.SUCCESFULL_LOGIN.flag) {
            val verifyOtpResponseModel = response.b as VerifyOtpResponseModel
            viewModel.uiState.value = viewModel.uiState.value?.copy(otpSent = true)
            UserDataStore.getPreferences().saveLoginData(verifyOtpResponseModel)
            // signupOnboarding 1 with userName "User" goes to onboarding. signupOnboarding 1 with
            // any other name, or any other signupOnboarding value, goes home and logs cust_login.
            if (verifyOtpResponseModel.userData?.signupOnboarding == 1 && verifyOtpResponseModel.userData?.userName == "User") {
                viewModel.uiState.value = viewModel.uiState.value?.copy(signUpOnboarding = true)
            } else {
                viewModel.uiState.value = viewModel.uiState.value?.copy(moveToHome = true)
                AnalyticsLogger.sendEvent(RydeApplication.getInstance().applicationContext, "cust_login", null)
            }

            try {
                // userData.phoneNo as text ("null" when absent) is what goes to d_2.a().c.
                val countryCode = verifyOtpResponseModel.userData?.phoneNo.toString()
                d_2.a().c(countryCode)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            // The nullable cast lets a missing body reach the message logic instead of throwing.
            val verifyOtpResponseModel = response.b as VerifyOtpResponseModel?
            if (verifyOtpResponseModel?.error != null) {
                viewModel.uiState.value =
                    viewModel.uiState.value?.copy(errorMessage = verifyOtpResponseModel.error)
            } else {
                viewModel.uiState.value =
                    viewModel.uiState.value?.copy(errorMessage = "Something went wrong")
            }

            // When error is null, the "Something went wrong" set above is at once replaced, so
            // "Invalid credentials" is the message that remains.
            if (verifyOtpResponseModel?.error == null) {
                viewModel.uiState.value =
                    viewModel.uiState.value?.copy(errorMessage = "Invalid credentials")
            }

        }
    }

    override fun g(call: h_2<VerifyOtpResponseModel>, t: Throwable) {
        // t.message may be null, which leaves errorMessage null.
        viewModel.uiState.setValue(
            viewModel.uiState.value?.copy(
                errorMessage = t.message,
                isLoading = false
            )
        )

        try {
            d_2.a().b(t)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        t.printStackTrace()
    }
}
