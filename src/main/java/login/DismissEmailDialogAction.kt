/*
 * Dismisses the EmailFragment's progress dialog if there is one and nulls the field, so a repeat
 * call does nothing.
 */
package login

import com.example.myapplication.login.EmailFragment

class DismissEmailDialogAction(
    private val fragment: EmailFragment,
) {
    fun run() {
        fragment.progressDialog?.dismiss()
        fragment.progressDialog = null
    }
}
