/*
 * Shows a short toast with the LoginModel's error message; a null result, or a null or blank
 * message, shows nothing.
 */
package login

import android.widget.Toast
import com.example.myapplication.login.OTPFragment
import login2.LoginModel

class ShowToastAction(
    private val result: LoginModel?,
    private val fragment: OTPFragment,
) {
    fun run() {
        val message = result?.errorMessage
        if (!message.isNullOrBlank()) {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }
}
