/*
 * Failure case of SealedResult holding an exception; Nothing lets it fit any result type.
 */
package app.destination

import app.ui.common.SealedResult

data class ErrorResult(val error: Exception) : SealedResult<Nothing>() {
    override fun toString(): String = "Error(error=$error)"
}
