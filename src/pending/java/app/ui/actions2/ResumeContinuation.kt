/*
 * Suspension frame for host.scroll. It keeps the session, mutex, block and result fields across a
 * suspension. When resumed, it records the result, sets the sign bit of resumeLabel and calls
 * scroll again, passing itself in place of the first two arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.actions2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import mutation.MutationPriority

class ResumeContinuation(
    @JvmField val host: LazyItemHolder,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var session: LazyItemHolder? = null

    @JvmField
    var mutex: MutationPriority? = null

    @JvmField
    var block: Function2<*, *, *>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var resumeLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Int.MIN_VALUE sets only the sign bit and leaves the label's lower bits as they were.
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return host.scroll(null, null, this)
    }
}
