/*
 * Runs the phone-number login flow and keeps its screen state in LiveData. savePhoneData checks
 * the number, stores it with the picker's country code in the companion fields and calls sendOtp.
 * handleReqOTP later reads those fields back and calls verifyOtp, so the number must be saved
 * first; otherwise verifyOtp gets "" and reports "Invalid credentials" without making a request.
 * sendOtp and verifyOtp turn loading on before handing request models to the repository, and the
 * callback objects, which receive this ViewModel, write the outcome back into uiState.
 * loginUsingAccessToken and signUp call the API service directly with the stored access token.
 */
package auth

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.AvailableAuthChannelRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.LoginUsingAccessTokenRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.UpdateProfileOnSignUpRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.AvailableAuthChannelResponseModel
import com.hbb20.CountryCodePicker
import production.rydecust.customer.R
import com.example.myapplication.zNetwork.models.authRequestModel.GenerateOTPRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.VerifyOtpRequestModel
import login2.LoginModel
import pf.d_2
import java.util.Calendar

class AuthViewModel : ViewModel() {

    /**
     * One provider per ViewModel. sendOtp and verifyOtp use its wrapper methods, while the token
     * login and sign-up go straight to its apiService.
     */
    val repository = app.directions.ApiServiceProvider()


    init {
        // Runs at construction with the application instance, before any method here calls
        // UserDataStore.getPreferences().
        app.helpers.UserDataStore.getPreferencesFor(com.example.myapplication.RydeApplication.getInstance())
    }


    /**
     * Starts from a default LoginModel and is only replaced by copies of its current value, so
     * each update keeps the fields it does not name.
     */
    val uiState = MutableLiveData(LoginModel())

    // What the phone-number screen shows.
    val authState = MutableLiveData<AuthUIState>()

    // The allowed auth channels that the last request cached, or null before they have loaded.
    val allowedAuthChannel: AvailableAuthChannelResponseModel?
        get() = NotificationHelper.getPreferences().let { store ->
            store.sharedPreferences.getString("allowedAuthChannel", null)
                ?.let { store.jsonParser.parse(AvailableAuthChannelResponseModel::class.java, it) }
        }

    companion object {
        // Shared state accessible across ViewModel instances
        val phoneNumberData = MutableLiveData("")
        /**
         * Both start as "" rather than null, so the !! in handleReqOTP passes on a fresh process.
         * Because they live in the companion, they outlast this ViewModel and are shared by every
         * instance.
         */
        val countryCodeData = MutableLiveData("")
    }

    fun getAllowedChannels(request: AvailableAuthChannelRequestModel) {
        AllowedChannelsCoroutine(this, request).run()
    }

    /**
     * Keeps the number with the country code of the picker beside the field for the OTP screen,
     * and asks for the code; a number shorter than the allowed channel's length (2 while unknown)
     * sends nothing and shows the error on the field.
     */
    fun savePhoneData(phone: String, phoneChannel: Int?, field: EditText) {
        // With a channel length of 8, "5551234" (7 characters) is rejected. With null the floor is
        // 2, so "5" fails and "55" passes.
        if (phone.length < (phoneChannel ?: 2)) {
            field.error = field.context.getString(R.string.invalid_phone_number)
            authState.value = AuthUIState.Error(R.string.invalid_phone_number)
            return
        }
        // The picker is looked up from the field's root view, so it must sit in the same view tree
        // or the !! throws. Its code carries the plus sign, e.g. "+974".
        val countryCode = field.rootView.findViewById<CountryCodePicker>(R.id.ccp)!!.selectedCountryCodeWithPlus
        // Stored as the full number, e.g. "+974" + "55512345" gives "+97455512345", which
        // handleReqOTP later sends for verification.
        phoneNumberData.value = countryCode + phone
        countryCodeData.value = countryCode
        // The full number is never empty here, so sendOtp always builds a request on this path.
        sendOtp(countryCode + phone, countryCode)
    }

    fun handleReqOTP(otp: String) {
        verifyOtp(phoneNumberData.value!!, countryCodeData.value!!, otp)
    }

    /**
     * Logs in again with the stored access token: home, an ongoing ride, or back to login.
     */
    fun loginUsingAccessToken(onRequestCompleted: () -> Unit, onNeedToLogin: () -> Unit, onGoingRide: (Boolean) -> Unit) {
        val preferences = app.helpers.UserDataStore.getPreferences()
        // With no known location, lastLocation?.latitude.toString() yields the text "null" instead
        // of failing. The !! on getAccessToken throws if no token is stored, while the "token"
        // preference falls back to "".
        val requestBody = LoginUsingAccessTokenRequestModel(
            "qatar",
            "WEBSITE_ID_PLACEHOLDER",
            app.location.LocationHelper.lastLocation?.latitude.toString(),
            "WEBSITE_ID_PLACEHOLDER",
            "0",
            preferences.getAccessToken()!!,
            preferences.prefs.getString("token", "")!!,
            app.helpers.UserDataStore.getDeviceId(),
            "1",
            app.location.LocationHelper.lastLocation?.longitude.toString(),
            "0",
        )
        repository.apiService.loginUsingAccessToken(requestBody)
            .g(VerifyOtpCallback(this, onNeedToLogin, onGoingRide, onRequestCompleted))
    }

    /**
     * Sends the new user's name and e-mail with the stored access token; callback gets (true, "")
     * once they are saved, or false and the server's message.
     */
    fun signUp(userName: String, userEmail: String, callback: (Boolean, String) -> Unit) {
        // Unlike the token login, the access token and countryCodeData.value go in without !!, so
        // a missing value is sent as null.
        val requestBody = UpdateProfileOnSignUpRequestModel(
            userName,
            app.helpers.UserDataStore.getPreferences().getAccessToken(),
            countryCodeData.value,
            userEmail,
        )
        // SignUpCallback also gets the name and e-mail, which it writes into the stored user data
        // on success.
        repository.apiService.updateUserProfileOnSinUp(requestBody)
            .g(SignUpCallback(this, callback, userName, userEmail))
    }

    fun sendOtp(phoneNumber: String, countryCode: String) {
        // Set before the length check, so both branches start from a cleared error.
        uiState.value = uiState.value?.copy(isLoading = true, errorMessage = null)
        if (phoneNumber.length > 0) {
            // Sent as Date.toString() text in the device's default time zone.
            val currentDateTime = Calendar.getInstance().time


            // The !! after toString() cannot throw. A missing location becomes "null" in the
            // latitude and longitude fields.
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
            // Only reached for an empty number. No request is made and loading is turned off at
            // once.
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

        try {
            if (phoneNumber.length > 0) {

                val currentDateTime = Calendar.getInstance().time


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
                // Any exception from building or sending the request ends here. This path leaves
                // uiState untouched, so isLoading stays true, and a failure inside d_2.a().b is
                // only printed.
                d_2.a().b(e)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
