/*
 * A no-op action for anywhere a () -> Unit callback is required.
 */
package app.ui.layout

class EmptyActionLambda: () -> Unit {
    override fun invoke() {}
}
