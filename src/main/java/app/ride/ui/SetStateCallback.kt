/*
 * When invoked, writes a fixed string into the state held by a shared reference, then reports that
 * state's value to onChange.
 */
package app.ride.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class SetStateCallback(
    private val localText: Ref.ObjectRef<MutableState<String>>,
    private val result: String,
    private val onChange: (String) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        // The reference is read at call time, so a state swapped into it after construction is the
        // one that gets updated.
        val localTextState = localText.element
        localTextState.value = result
        val t = localText.element
        onChange(t.value)
    }
}
