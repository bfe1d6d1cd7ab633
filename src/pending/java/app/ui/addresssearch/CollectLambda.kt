package app.ui.addresssearch

import app.ui.addresssearch.a_2

/**
 * Coroutine lambda that runs the block with the value and then cancels the scope.
 */
class CollectLambda(
    val block: suspend (Any?) -> Any?,
    val value: Any?,
    val scope: ml.f0_2
) : suspend (ml.f0_2) -> Unit {
    override suspend fun invoke(p1: ml.f0_2) {
        block(value)
        // Reached only after block returns normally. If block throws, the scope is not cancelled
        // here.
        ml.g0_2.b(scope, a_2())
    }
}
