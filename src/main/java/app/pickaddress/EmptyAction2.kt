/*
 * A no-argument action object whose invocation does nothing at all.
 */
package app.pickaddress

object EmptyAction2 : () -> Unit {
    override fun invoke() { /* no-op */
    }
}
