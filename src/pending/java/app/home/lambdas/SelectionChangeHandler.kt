/*
 * Applies a start/end selection request and returns true only when enabled is set, the offsets
 * differ from the current selection, and both offsets lie inside the text.
 */
package app.home.lambdas

import kotlin.math.max
import kotlin.math.min

class SelectionChangeHandler(
    val offsetMapping: m2.s_2,
    val enabled: Boolean,
    val value: m2.z_2,
    val manager: l0.w0_2,
    val state: r2_2
) : Function3<Int, Int, Boolean, Boolean> {
    override fun invoke(start: Int, end: Int, isFromSource: Boolean): Boolean {
        // offsets are mapped back unless they already refer to the original text
        val startOffset = if (isFromSource) start else offsetMapping.a(start)
        val endOffset = if (isFromSource) end else offsetMapping.a(end)
        var changed = false
        if (enabled) {
            val selection = value.b
            // The current selection is packed into one Long, with start in the high 32 bits and
            // end in the low 32 bits; 0x0000000300000007 means start 3, end 7.
            if (startOffset != (selection shr 32).toInt() || endOffset != (selection and 0xffffffffL).toInt()) {
                // With a value.a.x length of 5, offsets (2, 6) fail this check and take the else
                // branch.
                if (min(startOffset, endOffset) >= 0 && max(startOffset, endOffset) <= value.a.x.length) {
                    if (!isFromSource && startOffset != endOffset) {
                        manager.h(true)
                    } else {
                        manager.p(false)
                        manager.n(z0_2.None)
                    }
                    state.t.invoke(m2.z_2(value.a, tc.a_2.c(startOffset, endOffset), null))
                    changed = true
                } else {
                    manager.p(false)
                    manager.n(z0_2.None)
                }
            }
        }
        return changed
    }
}
