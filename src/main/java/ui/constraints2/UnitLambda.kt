/*
 * Singleton no-argument callback whose invoke does nothing.
 */
package ui.constraints2

object UnitLambda : () -> Unit {
    override fun invoke() {
    }
}
