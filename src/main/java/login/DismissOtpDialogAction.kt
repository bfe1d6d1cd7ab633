/*
 * Dismisses the OTPFragment's progress dialog if there is one and nulls the field, so a repeat
 * call does nothing.
 */
package login

import com.example.myapplication.login.OTPFragment

class DismissOtpDialogAction(
    private val fragment: OTPFragment,
) {
    fun run() {
        fragment.progressDialog?.dismiss()
        fragment.progressDialog = null
    }
}
