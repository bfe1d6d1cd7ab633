/*
 * Coroutine body that collects the flow of a SuggestionRepository, cast to MapHolder, into a
 * StopListController built from a fresh list, the MutableState and index 1. invoke builds a new
 * copy through create and runs it with Unit. invokeSuspend is a two-state machine: label 0 starts
 * collection, and label 1 resumes after collection ends and rethrows any failure.
 */
package flows

import flow.FlowSource
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import state.MutableState
import tasks.TaskScope

class CollectSection1(
    @JvmField val source: SuggestionRepository,
    @JvmField val collector: MutableState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<TaskScope, Continuation<Unit>, Any?> {
    @JvmField var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CollectSection1(source, collector, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Any?): Any? {
        val stamp = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val buf = ArrayList<Any?>()
                // label is set to 1 before collecting, so a later resume lands in the finishing
                // branch instead of starting collection again.
                label = 1
                // If collect returns the suspension marker, the marker is passed up so the caller
                // suspends; otherwise collection finished at once and control falls through to
                // return Unit.
                FlowSource.collect((source as MapHolder).flow, StopListController(buf, collector, 1), this) === stamp && return stamp
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Each call builds a new instance through create, so label is never shared between runs.
     */
    override fun invoke(scope: TaskScope, continuation: Continuation<Unit>): Any? =
        (create(scope, continuation) as CollectSection1).invokeSuspend(Unit)
}
