/*
 * Callback taking no arguments that returns Unit without doing anything.
 */
package app.profile

object NoOpCallback2 : () -> Unit {
    override fun invoke() = Unit
}
