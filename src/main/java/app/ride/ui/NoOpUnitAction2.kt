/*
 * Zero-argument callback that does nothing when invoked.
 */
package app.ride.ui

object NoOpUnitAction2 : Function0<Unit> {
    override fun invoke() {}
}
