/*
 * Accepts a string and ignores it, for callers that need a (String) -> Unit handler with no
 * effect.
 */
package app.ride.ui

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
