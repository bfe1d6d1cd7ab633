package app.ui.address

import app.address.AddressType

/**
 * Callback that ignores the given address type
 */
enum class Callback(val action: (AddressType) -> Unit) {
    /**
     * Accepts any AddressType and leaves it unused.
     */
    NO_OP({ /* No-op */ })
}
