// kotlinx.coroutines' CoroutineScope(context) and Dispatchers (obfuscated names).
package ml

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object g0_2 {
    @JvmStatic
    fun a(context: CoroutineContext) = CoroutineScope(context)
}

object v0_2 {
    @JvmField
    val b = Dispatchers.IO
}
