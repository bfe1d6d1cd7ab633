package app.offers.compose

import androidx.compose.foundation.lazy.LazyListScope
import animation.ListItemProvider
import app.ride.ui.ComposeItemRenderer

/**
 * LazyRowLambda - Lambda for LazyRow content
 *
 * Adds one item per list entry; [type] selects the renderer variant.
 */
internal class LazyRowLambda(
    private val flags: Int,
    private val type: Int,
    private val items: List<Any?>,
    private val content: (Any?) -> Unit
) : Function1<LazyListScope, Unit> {

    /**
     * Invokes with a LazyListScope to build the LazyRow content.
     */
    override fun invoke(scope: LazyListScope) {
        // Type 0 uses NullLambda through LazyItemLambda, so every entry gets a null content type.
        // Other types take content types from ListItemProvider and use renderer variant 2 instead
        // of 1.
        when (type) {
            0 -> {
                // With key null, items are identified by position, so reordering entries does not
                // carry per-item state along.
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = LazyItemLambda(0, items, NullLambda),
                    itemContent = ComposeItemRenderer(flags, 1, items, content)
                )
            }
            else -> {
                val itemCount = items.size
                val contentType = ListItemProvider(27, items)
                val itemCont = ComposeItemRenderer(flags, 2, items, content)
                scope.items(
                    count = itemCount,
                    key = null,
                    contentType = contentType,
                    itemContent = itemCont
                )
            }
        }
    }
}
