package auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.myapplication.zNetwork.models.authRequestModel.GenerateOTPRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.VerifyOtpRequestModel
import login2.LoginModel
import pf.d_2
import java.util.Calendar

class AuthViewModel : ViewModel() {

    private val repository = app.directions.ApiServiceProvider()


    /**
     * Runs before any getPreferences call in this class, so later reads find preferences set up
     * for the application.
     */
    init {
        app.helpers.UserDataStore.getPreferencesFor(com.example.myapplication.RydeApplication.getInstance())
    }


    val uiState = MutableLiveData(LoginModel())

    companion object {
        // Shared state accessible across ViewModel instances
        val phoneNumberData = MutableLiveData("")
        val countryCodeData = MutableLiveData("")
    }

    fun sendOtp(phoneNumber: String, countryCode: String) {
        // Loading starts and the old error is cleared before the phone number is checked.
        uiState.value = uiState.value?.copy(isLoading = true, errorMessage = null)
        // An empty phone number sends no request and shows "Invalid credentials".
        if (phoneNumber.length > 0) {
            val currentDateTime = Calendar.getInstance().time


            // Arguments are positional, so their order must match the request model's constructor.
            val requestBody = GenerateOTPRequestModel(
                phoneNumber,
                "qatar",
                "WEBSITE_ID_PLACEHOLDER",
                app.location.LocationHelper.lastLocation?.latitude .toString()!!,
                "download_sourceu003dplaystore",
                "WEBSITE_ID_PLACEHOLDER",
                "0",
                countryCode,
                app.helpers.UserDataStore.getPreferences().prefs.getString("token", (""))!!,
                app.helpers.UserDataStore.getDeviceId(),
                app.location.LocationHelper.lastLocation?.longitude .toString()!!,
                currentDateTime.toString(),
            )


            val callback = OtpRequestCallback(this@AuthViewModel)

            repository.generateOtp(requestBody, callback)
        } else {
            uiState.setValue(
                uiState.value?.copy(
                    errorMessage = "Invalid credentials",
                    isLoading = false
                )
            )
        }
    }

    fun verifyOtp(phoneNumber: String, countryCode: String, otp: String) {
        uiState.value = uiState.value?.copy(isLoading = true, errorMessage = null)

        // Any exception while building or sending goes to d_2 and leaves uiState as it is, loading
        // included.
        try {
            if (phoneNumber.length > 0) {

                val currentDateTime = Calendar.getInstance().time


                // Same fields as sendOtp in the same order, with otp last.
                val requestBody = VerifyOtpRequestModel(
                    phoneNumber,
                    "qatar",
                    "WEBSITE_ID_PLACEHOLDER",
                    app.location.LocationHelper.lastLocation?.latitude .toString()!!,
                    "download_sourceu003dplaystore",
                    "WEBSITE_ID_PLACEHOLDER",
                    "0",
                    countryCode,
                    app.helpers.UserDataStore.getPreferences().prefs.getString("token", (""))!!,
                    app.helpers.UserDataStore.getDeviceId(),
                    app.location.LocationHelper.lastLocation?.longitude .toString()!!,
                    currentDateTime.toString(),
                    otp,
                )


                val callback = VerifyOtpCallback2(this@AuthViewModel)

                repository.verifyOtp(requestBody, callback)

            } else {
                uiState.setValue(
                    uiState.value?.copy(
                        errorMessage = "Invalid credentials",
                        isLoading = false
                    )
                )
            }
        } catch (e: Exception) {
            try {
                d_2.a().b(e)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
