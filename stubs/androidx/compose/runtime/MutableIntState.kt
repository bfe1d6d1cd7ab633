// Stand-in for androidx.compose.runtime's MutableIntState: an Int state read and written as intValue.
package androidx.compose.runtime

interface MutableIntState : MutableState<Int> {
    var intValue: Int
        get() = value
        set(v) { value = v }
}
