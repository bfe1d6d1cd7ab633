package app.transactions

/**
 * Shared no-op click handler, with one object serving every caller.
 */
internal object EmptyClickLambda : Function0<Unit> {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
