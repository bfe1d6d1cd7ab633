package auth

import androidx.lifecycle.d
import androidx.lifecycle.i
import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authResponseModel.GenerateOTPResponse
import pm.h_2
import pm.k_2
import pm.t0_2

class OtpRequestCallback(val viewModel: AuthViewModel) : k_2<GenerateOTPResponse> {
    override fun a(call: h_2<GenerateOTPResponse>, response: t0_2<GenerateOTPResponse>) {
        // Loading is cleared before branching, so both outcomes below end with isLoading false.
        viewModel.uiState.i(
            viewModel.uiState.d()
                ?.copy(isLoading = false)
        ) // Reset the UI state after getting the response
        // Both checks must pass; any other flag gets the fixed "Invalid credentials" message.
        if (response.a.g() && response.b?.flag == RetrofitClient.APIStatus.OKAY.flag) {
            // Update the UI state to indicate that the OTP has been sent successfully
            viewModel.uiState.i(viewModel.uiState.d()?.copy(otpSent = true))
        } else {
            // Update the UI state with an error message
            viewModel.uiState.i(viewModel.uiState.d()?.copy(errorMessage = "Invalid credentials"))
        }
    }

    /**
     * Throwable.message may be null, which leaves errorMessage null.
     */
    override fun g(call: h_2<GenerateOTPResponse>, t: Throwable) {
        viewModel.uiState.i(
            viewModel.uiState.d()
                ?.copy(isLoading = false)
        )
        // Update the UI state with an error message
        viewModel.uiState.i(
            viewModel.uiState.d()
                ?.copy(errorMessage = t.message)
        )
    }
}
