/*
 * Shows a new progress dialog on an OTPFragment, keeping it in the fragment's progressDialog
 * field.
 */
package login

import com.example.myapplication.dialog.CustomProgressDialogFragment
import com.example.myapplication.login.OTPFragment

class OtpShowProgressLambda(private val fragment: OTPFragment) {

    /**
     * Returns a fresh instance bound to the same fragment.
     */
    fun create(): OtpShowProgressLambda {
        return OtpShowProgressLambda(fragment)
    }

    fun invokeSuspend() {
        fragment.progressDialog = CustomProgressDialogFragment()
        fragment.progressDialog?.show(fragment.childFragmentManager, "custom_progress_dialog")
    }
}
