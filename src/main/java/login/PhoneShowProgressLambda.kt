/*
 * Creates a new progress dialog on a PhoneNumberFragment's child fragment manager and stores it in
 * the fragment's progressDialog field.
 */
package login

import com.example.myapplication.dialog.CustomProgressDialogFragment
import com.example.myapplication.login.PhoneNumberFragment

class PhoneShowProgressLambda(private val fragment: PhoneNumberFragment) {

    fun create(): PhoneShowProgressLambda {
        return PhoneShowProgressLambda(fragment)
    }

    fun invokeSuspend() {
        // Any earlier dialog reference is overwritten without being dismissed.
        fragment.progressDialog = CustomProgressDialogFragment()
        fragment.progressDialog?.show(fragment.childFragmentManager, "custom_progress_dialog")
    }
}
