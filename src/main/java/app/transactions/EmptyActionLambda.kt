package app.transactions

/**
 * Shared no-op callback for slots that require a non-null action.
 */
internal object EmptyActionLambda : Function0<Unit> {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
