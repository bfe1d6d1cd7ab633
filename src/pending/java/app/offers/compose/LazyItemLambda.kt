package app.offers.compose

import androidx.compose.foundation.lazy.LazyListScope
import app.items.ListItemContent
import animation.ListItemProvider

/**
 * LazyItemLambda - Multi-purpose lambda for LazyList item rendering
 *
 * - Type 2: fills a LazyColumn with one item per list entry
 * - Any other type: maps an index to [itemContent] applied to the entry at that index
 */
internal class LazyItemLambda(
    private val type: Int,
    private val items: List<Any?>,
    private val itemContent: (Any?) -> Any?
) : (Any?) -> Any? {

    /**
     * Leaving out the type selects 2, which fills a LazyListScope.
     */
    constructor(items: List<Any?>, itemContent: (Any?) -> Any?) : this(2, items, itemContent)

    /**
     * Invokes [itemContent] with the entry at [index].
     */
    operator fun invoke(index: Int): Any? = itemContent(items[index])

    /**
     * Type 2 casts the argument to LazyListScope and every other type casts it to Int. A
     * mismatched argument throws ClassCastException, and an index outside items throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> invoke(p1 as Int)
            1 -> invoke(p1 as Int)
            2 -> {
                val scope = p1 as LazyListScope
                val itemCount = items.size
                val contentType = ListItemProvider(25, items)
                val itemCont = ListItemContent(items, items, itemContent)
                scope.items(
                    count = itemCount,
                    key = null,
                    contentType = contentType,
                    itemContent = itemCont
                )
            }
            3 -> invoke(p1 as Int)
            else -> invoke(p1 as Int)
        }
    }
}
