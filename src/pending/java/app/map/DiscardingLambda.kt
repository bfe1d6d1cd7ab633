package app.map

import app.events.MapEvent

// Callback that ignores its argument.
object DiscardingLambda : (MapEvent) -> Unit {
    /**
     * Map events are dropped here; nothing is recorded or forwarded.
     */
    override fun invoke(value: MapEvent) {
    }
}
