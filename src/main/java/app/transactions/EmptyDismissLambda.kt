package app.transactions

/**
 * Shared no-op dismiss handler for places where dismissal needs no action.
 */
internal object EmptyDismissLambda : Function0<Unit> {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
