/*
 * Stateless singleton function of no arguments; invoking it does nothing.
 */
package app.ride.ui

object NoOpLambda2 : () -> Unit {
    override fun invoke() = Unit
}
