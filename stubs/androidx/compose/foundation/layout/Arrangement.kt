// Stand-in for androidx.compose.foundation.layout's Arrangement, Box and the arranged Column: containers recorded as nodes, nothing measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical
    private class Named(val name: String) : HorizontalOrVertical { override fun toString() = name }

    val Top: Vertical = Named("Top")
    val Start: Horizontal = Named("Start")
    val Center: HorizontalOrVertical = Named("Center")
    /**
     * The space is dropped: unlike Compose's spacedBy, which puts that gap between children, this
     * returns only a named marker.
     */
    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Named("spacedBy")
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = Named("spacedBy")
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
    fun Modifier.matchParentSize(): Modifier = this
    companion object : BoxScope
}

@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: @Composable BoxScope.() -> Unit = {}) {
    // contentAlignment is ignored here, whereas Compose's Box places its children by it.
    currentComposer.emit("Box", modifier) { BoxScope.content() }
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    currentComposer.emit("Column", modifier) { ColumnScope.content() }
}

/** The stand-in does not measure: size modifiers change nothing. */
fun Modifier.size(size: Dp): Modifier = this
fun Modifier.fillMaxWidth(): Modifier = this
fun Modifier.padding(all: Dp): Modifier = this
