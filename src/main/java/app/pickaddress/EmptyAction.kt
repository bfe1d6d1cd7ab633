/*
 * A no-argument callback that does nothing and returns Unit.
 */
package app.pickaddress

object EmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}
