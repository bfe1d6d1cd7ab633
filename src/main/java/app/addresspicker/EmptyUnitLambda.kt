/*
 * A function object that takes no arguments and does nothing.
 */
package app.addresspicker

object EmptyUnitLambda : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
