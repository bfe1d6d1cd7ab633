/*
 * Suspend block that derives a flow from the source through h2.t_2 and ra.c_2.L, wraps it with
 * n5.c_2, and passes mappedFlow.b a collector built from target and a fresh Ref.IntRef.
 */
package app.ui.compose

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class FlowCollectSuspendLambda(
    private val source: c0.i0_2,
    private val target: r0.s3_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val listState = this.source
        val stateFlow = ra.c_2.L(h2.t_2(listState, 17))
        val mappedFlow = n5.c_2(stateFlow, listState, 1)
        val collector = l0.j0_2(3, listState, this.target)
        mappedFlow.b(pl.t_2(Ref.IntRef(), 1, collector))
    }
}
