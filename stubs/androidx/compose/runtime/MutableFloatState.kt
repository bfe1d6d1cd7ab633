// Stand-in for androidx.compose.runtime's MutableFloatState: a float state, read and set as floatValue (or value).
package androidx.compose.runtime

interface MutableFloatState : MutableState<Float> {
    var floatValue: Float
}

internal class FloatStateHolder(private val state: MutableState<Float>) : MutableFloatState, MutableState<Float> by state {
    override var floatValue: Float
        get() = state.value
        set(v) { state.value = v }
}
