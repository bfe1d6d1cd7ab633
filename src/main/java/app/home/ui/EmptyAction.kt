/*
 * A no-argument callback that does nothing when invoked, for slots that require an action.
 */
package app.home.ui

object EmptyAction : Function0<Unit> {
    override fun invoke() {}
}
