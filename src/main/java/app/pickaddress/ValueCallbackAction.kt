/*
 * A no-argument action that reads selectedPickupAddress from the held state and passes it to
 * callback only when it is not null. Kind 0 reads the state as ConfirmPickupViewState; any other
 * kind reads it as PickLocationViewState.
 */
package app.pickaddress

import androidx.compose.runtime.State

class ValueCallbackAction(
    private val callback: (Any?) -> Unit,
    private val stateHolder: State<*>,
    private val kind: Int
) : () -> Unit {

    private fun notifyValue() {
        when (kind) {
            0 -> {
                (stateHolder.value as ConfirmPickupViewState).selectedPickupAddress?.let(callback::invoke)
            }
            else -> {
                (stateHolder.value as PickLocationViewState).selectedPickupAddress?.let(callback::invoke)
            }
        }
    }

    override fun invoke() = notifyValue()
}
