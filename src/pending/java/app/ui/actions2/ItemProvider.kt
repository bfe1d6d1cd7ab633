/*
 * Supplies items to a lazy layout. Count and content types come from the comparator's intervals.
 * Keys come from the key index, falling back to the comparator's default key. renderItem wraps
 * each item in a restart group and draws it through PaymentSection.pinnedItem. Equality and
 * hashCode depend only on the comparator, so two providers with equal comparators are equal even
 * when their state or key index differ.
 */
package app.ui.actions2

import composables.TrackedLambdas
import app.functional.SwitchLambda
import app.ride.compose.ItemSlotTable
import lazylayout.KeyIndexTable
import lazylayout.LayoutItemProvider
import restart.RecomposeLambda
import runtime.UiComposer
import runtime.UiComposerImpl
import sections.PaymentSection

class ItemProvider(
    @JvmField val state: LazyItemHolder,
    @JvmField val comparator: ItemComparator,
    keyIndex: KeyIndexTable
) : LayoutItemProvider {
    @JvmField
    val keyIndex: ItemSlotTable = keyIndex

    override fun count(): Int = comparator.intervals().size

    override fun key(index: Int): Any? {
        val id = keyIndex.keyAt(index)
        // A null from the key index means no key is stored for this index, so the comparator's
        // default key is used instead.
        return id ?: comparator.defaultKey(index)
    }

    override fun indexOf(key: Any?): Int = keyIndex.indexOf(key)

    override fun contentType(index: Int): Any? = comparator.contentTypeAt(index)

    override fun renderItem(index: Int, key: Any?, composer: UiComposer, changed: Int) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startRestartGroup(1493551140)
        // The item body is a tracked lambda over SwitchLambda with this provider and the index.
        // The incoming changed bits are shifted left by 3 and masked, then merged into the flags
        // passed on.
        PaymentSection.pinnedItem(key, index, state.pinnedItems, TrackedLambdas.create(composerImpl, 726189336, SwitchLambda(index, 2, this)), composerImpl, ((changed shl 3) and 0x70) or 0xe08)
        // If this returns null, no restart block is attached.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Re-runs this item with the same arguments on recomposition
            scope.updateBlock = RecomposeLambda(this, index, key, changed, 1)
        }
    }

    override fun hashCode(): Int = comparator.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemProvider) return false
        val other2 = other.comparator
        return (this.comparator == other2)
    }
}
