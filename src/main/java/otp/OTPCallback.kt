package otp

import android.content.Context
import android.widget.Toast
import app.helpers.NotificationHelper
import app.home2.EditProfileViewModel
import com.example.myapplication.dialog.OTPVerifyDialogFragment
import com.example.myapplication.zNetwork.RetrofitClient.APIStatus
import com.example.myapplication.zNetwork.models.authRequestModel.UpdateContactNumberRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.UpdateProfileRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.GenericResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * What the phone-change code dialog does with the code: POST /verify_my_contact_number with the new
 * number and the code; when the server accepts it, the dialog closes, the profile is reloaded and
 * onVerified runs. A refused code shows the server's error and the dialog stays. resend asks for a
 * new code by sending the new number again (POST /update_user_profile).
 */
class OTPCallback(
    private val viewModel: EditProfileViewModel,
    private val onVerified: () -> Unit,
    private val context: Context
) {
    fun verify(dialog: OTPVerifyDialogFragment, otp: String) {
        val request = UpdateContactNumberRequestModel(
            accessToken = NotificationHelper.getPreferences().getAuthToken(),
            phoneNo = dialog.phone,
            countryCode = dialog.countryCode,
            verificationToken = otp
        )
        viewModel.repository.apiService.updateContactNumber(request).enqueue(object : Callback<GenericResponseModel> {
            override fun onResponse(call: Call<GenericResponseModel>, response: Response<GenericResponseModel>) {
                val body = response.body()
                if (response.isSuccessful && body?.flag == APIStatus.OKAY.flag) {
                    dialog.dismiss()
                    viewModel.reloadProfile()
                    onVerified()
                } else {
                    Toast.makeText(context, body?.error ?: body?.message ?: "Failed to update data.", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<GenericResponseModel>, t: Throwable) {
                Toast.makeText(context, t.message.toString(), Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun resend(dialog: OTPVerifyDialogFragment) {
        val request = UpdateProfileRequestModel(
            updatedPhoneNo = dialog.phone,
            accessToken = NotificationHelper.getPreferences().getAuthToken(),
            updatedCountryCode = dialog.countryCode
        )
        viewModel.repository.apiService.updateUserProfile(request).enqueue(object : Callback<GenericResponseModel> {
            override fun onResponse(call: Call<GenericResponseModel>, response: Response<GenericResponseModel>) {
                Toast.makeText(context, response.body()?.message.toString(), Toast.LENGTH_SHORT).show()
            }

            override fun onFailure(call: Call<GenericResponseModel>, t: Throwable) {
                Toast.makeText(context, t.message.toString(), Toast.LENGTH_SHORT).show()
            }
        })
    }
}
