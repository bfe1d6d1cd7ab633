/*
 * A zero-argument action that starts a main-dispatcher coroutine running
 * LaunchMultiStopBookingCoroutine and returns before that coroutine finishes.
 */
package app.addresspicker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LaunchMultiStopBookingAction : Function0<Unit> {
    override fun invoke() {
        CoroutineScope(Dispatchers.Main).launch {
            LaunchMultiStopBookingCoroutine()(this)
        }
    }
}
