// Stands in for kotlinx.coroutines' launch under the names the code imports (app.util.launch; app.util.CoroutineLauncher is the app's own).
package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchJob

fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job = launchJob(block = block)

