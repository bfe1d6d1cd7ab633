/*
 * Handles clicks on the phone-number screen, with the action code given at construction choosing
 * the behaviour.
 */
package login

import android.view.View
import android.widget.EditText
import com.example.myapplication.login.PhoneNumberFragment
import com.hbb20.CountryCodePicker
import app.support.ChatSupportScreen
import auth.AuthViewModel

class PhoneClickListener(
    private val fragment: PhoneNumberFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // The full number is the selected country code with plus followed by the field text;
            // for example "+91" and "9876543210" give "+919876543210".
            0 -> {
                val viewModel = AuthViewModel
                val phoneData = fragment.binding.ccp as CountryCodePicker
                val numberField = fragment.binding.phoneNumber as EditText
                // The number and the country code are stored through AuthViewModel before sendOtp
                // is called with the same two values.
                viewModel.phoneNumberData.i(
                    StringBuilder().apply {
                        append(phoneData.selectedCountryCodeWithPlus)
                        append(numberField.text)
                    }.toString()
                )
                AuthViewModel.countryCodeData.i(phoneData.selectedCountryCodeWithPlus.toString())
                (fragment.viewModel.value as AuthViewModel).sendOtp(
                    StringBuilder().apply {
                        append(phoneData.selectedCountryCodeWithPlus)
                        append(numberField.text)
                    }.toString(),
                    phoneData.selectedCountryCodeWithPlus
                )
            }
            // Codes 1 and 2 share the same back navigation.
            1, 2 -> {
                fragment.goBack()
            }
            else -> {
                // Every other code opens chat support with an empty string.
                ChatSupportScreen.whatsappSupport(fragment.requireActivity(), "")
            }
        }
    }
}
