/*
 * Zero-argument callback that does nothing when invoked.
 */
package app.ride.ui

object NoOpUnitLambda : Function0<Unit> {
    override fun invoke() {}
}
