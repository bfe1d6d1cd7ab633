// Stand-in for androidx.activity:activity-compose (ComponentActivity.setContent): the activity's content view becomes a ComposeHostView.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import compose.ComposeHostView

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    setContentView(ComposeHostView(this).apply { setContent(content) })
}
