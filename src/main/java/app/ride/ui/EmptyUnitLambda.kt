/*
 * A single shared no-argument callback whose invocation does nothing and returns Unit.
 */
package app.ride.ui

object EmptyUnitLambda : Function0<Unit> {
    override fun invoke() {
    }
}
