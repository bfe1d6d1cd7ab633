/*
 * Continuation for a suspending call in l0.j0_2.g: on resume it keeps the result, sets the sign
 * bit of resumeLabel without changing its lower bits, and calls owner.g again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationWrapper(
    private val owner: l0.j0_2,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var lastResult: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.lastResult = result
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return this.owner.g(null, this)
    }
}
