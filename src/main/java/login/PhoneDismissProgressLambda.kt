/*
 * Hides a PhoneNumberFragment's progress dialog if it is showing and then always clears the field,
 * so a later show starts fresh.
 */
package login

import com.example.myapplication.login.PhoneNumberFragment

class PhoneDismissProgressLambda(private val fragment: PhoneNumberFragment) {

    fun create(): PhoneDismissProgressLambda {
        return PhoneDismissProgressLambda(fragment)
    }

    fun invokeSuspend() {
        // Dismissal runs only for a visible dialog, but the null assignment happens in every case.
        if (fragment.progressDialog != null && fragment.progressDialog!!.isVisible) {
            fragment.progressDialog?.dismiss()
        }
        fragment.progressDialog = null
    }
}
