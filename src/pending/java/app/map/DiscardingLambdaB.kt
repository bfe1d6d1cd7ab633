/*
 * A map-event callback that accepts each event and does nothing.
 */
package app.map

import app.events.MapEvent

object DiscardingLambdaB : (MapEvent) -> Unit {
    override fun invoke(value: MapEvent) {
    }
}
