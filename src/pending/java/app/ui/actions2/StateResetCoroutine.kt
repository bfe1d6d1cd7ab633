/*
 * Suspend block that moves a LazyItemHolder straight to a new position. It updates the scroll
 * position with start and end, drops the last key, empties the composition holder's table and
 * resets its policy to EmptySlotTable.INSTANCE. Finally it calls j on the remeasure handle when
 * one is set. invoke builds a fresh copy through create for each call and runs it at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.actions2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.ride.compose.EmptySlotTable
import scrolling.ScrollingScope

class StateResetCoroutine(
    @JvmField val host: LazyItemHolder,
    @JvmField val start: Int,
    @JvmField val end: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StateResetCoroutine(this.host, this.start, this.end, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The block never returns COROUTINE_SUSPENDED, so a call finishes all of its work before
        // invoke returns Unit.
        return (create(p1 as ScrollingScope?, p2 as Continuation<*>) as StateResetCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val singleton = CoroutineSingletons.COROUTINE_SUSPENDED
        // A failure passed in as the result is rethrown here, before any state is touched.
        result.getOrThrow()
        val position = this.host.scrollPosition
        position.update(start, end)
        position.lastKey = null

        val slotTable = host.compositionHolder
        slotTable.table.clear()
        slotTable.policy = EmptySlotTable.INSTANCE

        // With no remeasure handle, the position and table are still reset; only the j call is
        // skipped.
        val node = host.remeasureHandle
        if (node != null) {
            (node as androidx.compose.ui.node.a_2).j()
        }
        return Unit
    }
}
