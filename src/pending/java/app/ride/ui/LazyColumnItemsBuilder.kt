/*
 * Adds a list's items to a lazy list scope, with kind fixed by the constructor used: kind 0
 * renders each item through ListItemContent, kind 1 through RowItemContent. Both paths register
 * items.size entries with a ListItemProvider over the same list and wrap the content in a
 * ComposableBlock. They then hand these to the scope, which must be a ListBuilderScopeImpl or the
 * cast throws.
 */
package app.ride.ui

import animation.ListItemProvider
import app.lambda.ListBuilderScope
import app.lambda.ListBuilderScopeImpl
import composable.ComposableBlock
import modifier.ModifierCompanion
import rows.RowItemContent
import runtime.ValueState

class LazyColumnItemsBuilder : Function1<ListBuilderScope, Unit> {
    val kind: Int
    val items: List<Any?>
    /**
     * Holds a ValueState for kind 0 and a no-argument action for kind 1. invoke casts it back by
     * kind, and the constructors keep the two matched.
     */
    val extra: Any?
    val index: Int
    val state: ValueState
    /**
     * The item callback for kind 0, or the promo callback for kind 1.
     */
    val onSelect: Function1<Any?, Unit>

    // kind 0: items are rendered with ListItemContent
    constructor(
        items: List<Any?>,
        state: ValueState,
        extra: ValueState,
        onSelect: Function1<Any?, Unit>,
        index: Int,
    ) {
        this.kind = 0
        this.items = items
        this.state = state
        this.extra = extra
        this.onSelect = onSelect
        this.index = index
    }

    // kind 1: items are rendered with RowItemContent
    constructor(
        items: List<Any?>,
        action: Function0<Unit>,
        index: Int,
        state: ValueState,
        promo: Function1<Any?, Unit>,
    ) {
        this.kind = 1
        this.items = items
        this.extra = action
        this.index = index
        this.state = state
        this.onSelect = promo
    }

    override fun invoke(scope: ListBuilderScope) {
        val modifier = ModifierCompanion
        when (kind) {
            0 -> {
                // An empty list registers zero entries but still calls addItems.
                val size: Int = items.size
                val provider: ListItemProvider = ListItemProvider(9, items)
                val content = ListItemContent(items, modifier, state, extra as ValueState, onSelect, index, items)
                val itemContent = ComposableBlock(-1091073711, content, true)
                (scope as ListBuilderScopeImpl).addItems(size, null, provider, itemContent)
            }
            else -> {
                val size: Int = items.size
                val provider: ListItemProvider = ListItemProvider(22, items)
                @Suppress("UNCHECKED_CAST")
                val content = RowItemContent(items, modifier, extra as Function0<Unit>, index, state, onSelect)
                val itemContent = ComposableBlock(-1091073711, content, true)
                (scope as ListBuilderScopeImpl).addItems(size, null, provider, itemContent)
            }
        }
    }
}
