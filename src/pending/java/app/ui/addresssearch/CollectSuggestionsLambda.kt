/*
 * Collects the flow read from the interaction source, cast to a0.m_2, through a v.a0_2 collector
 * built from a new empty list, the coroutine scope and target. pl.m0_2.m receives the flow, the
 * collector and the continuation, and invoke returns when that call completes.
 */
package app.ui.addresssearch

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.ui.addresssearch.k1_2

/**
 * Coroutine lambda that collects the interactions of an interaction source.
 */
class CollectSuggestionsLambda(
    val interactionSource: a0.l_2,
    val target: k1_2
) : suspend (ml.f0_2) -> Unit {
    override suspend fun invoke(scope: ml.f0_2) {
        val interactions = ArrayList<Any?>()
        val flow = (interactionSource as a0.m_2).a
        val collector = v.a0_2(interactions, scope, target, 1)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            pl.m0_2.m(flow, collector, continuation)
        }
    }
}
