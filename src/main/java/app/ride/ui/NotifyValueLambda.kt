/*
 * Hands a state's current text to a callback when invoked. Which secondary constructor built the
 * object, told apart only by argument order, decides whether empty text is passed on.
 */
package app.ride.ui

import androidx.compose.runtime.MutableState

class NotifyValueLambda private constructor(
    private val kind: Int,
    private val onValue: (String) -> Unit,
    private val state: MutableState<String>
) : Function0<Unit> {

    /**
     * With the callback as the first argument, kind is 0 and the value is always forwarded,
     * including an empty string.
     */
    constructor(onValue: (String) -> Unit, state: MutableState<String>) : this(0, onValue, state)

    // Only passes the value on when it is not empty
    constructor(state: MutableState<String>, onValue: (String) -> Unit) : this(1, onValue, state)

    override fun invoke() {
        when (kind) {
            0 -> onValue(state.value)
            else -> if (state.value.length > 0) {
                onValue(state.value)
            }
        }
    }
}
