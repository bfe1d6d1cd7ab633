/*
 * No-argument function object whose invoke has no effect and returns Unit.
 */
package app.profile

object NoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
