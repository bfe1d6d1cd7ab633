/*
 * Success case of SealedResult carrying any value, null included.
 */
package app.destination

import app.ui.common.SealedResult

data class SuccessResult(val data: Any?) : SealedResult<Any?>() {
    override fun toString(): String = "Success(data=$data)"
}
