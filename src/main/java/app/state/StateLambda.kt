package app.state

import androidx.compose.runtime.MutableState

/** Kind 4: the cancellation form's back, which clears its shown/loading state. */
class StateLambda(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() { state.value = false }
}
