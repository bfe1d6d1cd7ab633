/*
 * A shared do-nothing action, used by OtpFocusWatcher as its default.
 */
package login

object NoOpAction : () -> Unit {
    override fun invoke() {}

}
