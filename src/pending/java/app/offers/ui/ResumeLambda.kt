package app.offers.ui

import core.TaskScope
import flows.EventSpec
import flows.MapHolder

/**
 * Emits [spec] into [owner] when run in a coroutine.
 */
class ResumeLambda(
    @JvmField val owner: MapHolder,
    @JvmField val spec: EventSpec
) : suspend (TaskScope) -> Unit {
    /**
     * The scope argument is unused; each run emits the same spec again.
     */
    override suspend fun invoke(scope: TaskScope) {
        owner.emit(spec)
    }
}
