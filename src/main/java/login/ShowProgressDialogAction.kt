/*
 * Creates a new progress dialog, stores it on the EmailFragment so DismissEmailDialogAction can
 * close it later, and shows it through the child fragment manager.
 */
package login

import com.example.myapplication.dialog.CustomProgressDialogFragment
import com.example.myapplication.login.EmailFragment

class ShowProgressDialogAction(
    private val fragment: EmailFragment,
) {
    fun run() {
        fragment.progressDialog = CustomProgressDialogFragment()
        fragment.progressDialog?.show(fragment.childFragmentManager, "custom_progress_dialog")
    }
}
