/*
 * Shared singleton function that returns null each time it is invoked.
 */
package app.ui.actions

class NullProviderLambda : () -> Any? {
    override fun invoke(): Any? = null

    companion object {
        @JvmField
        val instance: NullProviderLambda = NullProviderLambda()
    }
}
