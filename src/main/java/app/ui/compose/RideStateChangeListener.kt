/*
 * Copies ride-state events into a Compose state shared through a Ref and reports only real changes
 * to onChange.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import ridestate.RideStateListener

class RideStateChangeListener(
    val stateRef: Ref.ObjectRef<MutableState<Boolean>>,
    val onChange: (Boolean) -> Unit
) : RideStateListener {
    override fun onStateChanged(enabled: Boolean) {
        val current = stateRef.element.value
        // If the state is true, the events true, true, false call onChange once, with false.
        if (current != enabled) {
            stateRef.element.value = enabled
            onChange(enabled)
        }
    }
}
