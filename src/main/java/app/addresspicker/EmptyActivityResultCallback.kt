/*
 * A result callback that receives an activity result and discards it;
 * LaunchMultiStopBookingCoroutine registers it for the multi-stop screen.
 */
package app.addresspicker

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

object EmptyActivityResultCallback : ActivityResultCallback<ActivityResult> {
    // The result is ignored
    override fun onActivityResult(result: ActivityResult) {
    }
}
