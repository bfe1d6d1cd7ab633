// kotlinx.coroutines' launch (obfuscated name).
package ib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object c_2 {
    /**
     * Takes no context or start argument, unlike launch: each job runs in the scope's context with
     * the default start.
     */
    @JvmStatic
    fun m(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) = scope.launch(block = block)
}
