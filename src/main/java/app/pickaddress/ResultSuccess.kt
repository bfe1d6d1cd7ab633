/*
 * Successful SealedResult holding any data, compared by data, printed as Success.
 */
package app.pickaddress

import app.ui.common.SealedResult

data class ResultSuccess(val data: Any?) : SealedResult<Any?>() {
    override fun toString(): String = "Success(data=$data)"
}
