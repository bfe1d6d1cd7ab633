/*
 * A zero-argument action whose invocation does nothing.
 */
package app.addresspicker

object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
