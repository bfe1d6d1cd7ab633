/*
 * A shared callback that does nothing and returns Unit.
 */
package app.offers.compose

object NoOpAction : Function0<Unit> {

    override fun invoke() = Unit
}
