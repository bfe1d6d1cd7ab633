/*
 * Wraps an exception as a failed SealedResult; instances are equal when their errors are equal,
 * and the hash follows the error.
 */
package app.pickaddress

import app.ui.common.SealedResult

class ErrorState(error: Exception) : SealedResult<Nothing>() {
    val error: Throwable = error

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false
        return error == other.error
    }

    override fun hashCode(): Int = error.hashCode()

    override fun toString(): String = "Error(error=$error)"
}
