// Stand-in for androidx.compose.ui.platform's composition locals (provided by the host view) and testTag.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.NodeModifier
import androidx.lifecycle.LifecycleOwner

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
val LocalLifecycleOwner = staticCompositionLocalOf<LifecycleOwner> { error("CompositionLocal LocalLifecycleOwner not present") }

fun Modifier.testTag(tag: String): Modifier = then(NodeModifier { it.tag = tag })

/** The same locals under the lowered code's obfuscated names. */
object AndroidCompositionLocals_androidKt {
    @JvmField val b = LocalContext
    @JvmField val f = LocalView
}
