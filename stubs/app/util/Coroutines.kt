// Stands in for kotlinx.coroutines' launch under the names the code imports (app.util.launch, app.util.CoroutineLauncher).
package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchJob

fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job = launchJob(block = block)

object CoroutineLauncher {
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchJob(block = block)
}
