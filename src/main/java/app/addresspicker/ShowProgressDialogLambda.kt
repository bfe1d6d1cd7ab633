/*
 * Creates a new CustomProgressDialogFragment, stores it on the activity's progressDialogFragment
 * so other code can reach it, and shows it through the support fragment manager.
 */
package app.addresspicker

import com.example.myapplication.dialog.CustomProgressDialogFragment
import com.example.myapplication.search.MultiStopBookRideActivity
import kotlinx.coroutines.CoroutineScope

class ShowProgressDialogLambda(private val activity: MultiStopBookRideActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dialog = CustomProgressDialogFragment()
        this.activity.progressDialogFragment = dialog

        val fragmentManager = this.activity.getSupportFragmentManager()
        dialog.show(fragmentManager, "custom_progress_dialog")
    }
}
