/*
 * Adds one lazy-list entry per element of LazyItems.items, with a null key argument, a
 * ListItemProvider built from 20 and the data, and ListItemContent wrapped in a
 * KeyedComposableBlock.
 */
package app.blocks

import animation.ListItemProvider
import app.lambda.LazyListScope
import app.profile.ListItemContent
import app.runtime.KeyedComposableBlock

object LazyColumnBlock : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        val data = LazyItems.items
        lazyColumn.items(
            data.size,
            null,
            ListItemProvider(20, data),
            KeyedComposableBlock(-1091073711, ListItemContent(1, data), true)
        )
    }
}
