package app.pickaddress

import app.helpers.ErrorListener

/** 忽略错误处理回调 */
object IgnoreErrorHandler : ErrorListener {
    /** 处理错误 */
    override fun onError(it: Exception) = Unit
}
