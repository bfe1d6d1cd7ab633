/*
 * A single shared zero-argument function object whose invocation has no effect.
 */
package app.home.ui

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
