package d0

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.home2.EditProfileViewModel
import com.example.myapplication.dialog.OTPVerifyDialogFragment
import otp.OTPCallback

/**
 * The phone-change step of the profile save, under the obfuscated name UpdateProfileAction builds:
 * kind 3 of app.ui.actions2.ContentLambda2 (same arguments, same body). It opens the one-time-code
 * dialog for the new number; onVerified runs once the code is accepted. Once ContentLambda2 is in
 * the build this class can become a typealias of it.
 */
class h_2(
    private val owner: Context,
    private val dependency: EditProfileViewModel,
    private val extra: () -> Unit,
    private val kind: Int
) : (String, String) -> Unit {
    override fun invoke(code: String, phone: String) {
        // The context must be an AppCompatActivity, or this cast throws.
        val supportFragmentManager = (owner as AppCompatActivity).supportFragmentManager
        val fragment = OTPVerifyDialogFragment()
        fragment.countryCode = code
        fragment.phone = phone
        fragment.callbackOTPFragment = OTPCallback(dependency, extra, owner)
        fragment.show(supportFragmentManager, "OTPVerifyDialogFragment")
    }
}
