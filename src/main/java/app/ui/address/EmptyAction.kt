package app.ui.address

/**
 * Gives a shared no-argument callback that does nothing.
 */
enum class EmptyAction(val action: () -> Unit) {
    EMPTY_ACTION({ /* No-op */ }) // Default empty implementation
}
