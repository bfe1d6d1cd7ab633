// Stand-in for androidx.compose.foundation.layout (Column, fillMaxSize): containers recorded as nodes.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

interface ColumnScope { companion object : ColumnScope }
interface RowScope {
    /** The stand-in does not measure: a weight changes nothing. */
    fun Modifier.weight(weight: Float): Modifier = this

    companion object : RowScope
}

@Composable
fun Column(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    currentComposer.emit("Column", modifier) { ColumnScope.content() }
}

/** The stand-in does not measure: size modifiers change nothing. */
fun Modifier.fillMaxSize(): Modifier = this
