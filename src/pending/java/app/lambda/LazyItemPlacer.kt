/*
 * Reconciles a measured list of placeable items with the keys tracked from earlier passes, then
 * places extra items around that list. updatePlacement records the provider's current key map in
 * pendingState, finds which tracked keys are missing from itemList, positions leadingItems before
 * the list and trailingItems after it, and splices both in. keyToItem and pendingState carry over
 * between calls; the other collections are emptied at the end of any call that gets past the empty
 * check.
 */
package app.lambda

import app.ride.compose.EmptySlotTable
import app.ride.compose.ItemSlotTable
import ra.c_2
import s2.i_2
import app.layout.z0_2

class LazyItemPlacer {
    var pendingState: ItemSlotTable? = null
    val keyToItem = LinkedHashMap<Any, ItemAnimation>()
    val removedKeys = LinkedHashSet<Any>()
    val headItems = ArrayList<PlaceableItem>()
    val tailItems = ArrayList<PlaceableItem>()
    val leadingItems = ArrayList<PlaceableItem>()
    val trailingItems = ArrayList<PlaceableItem>()

    fun updatePlacement(
        offsetX: Int, pageSize: Int, startSpacing: Int,
        itemList: ArrayList<PlaceableItem>, ctx: PlacementContext,
        isHorizontal: Boolean, isReversedLayout: Boolean, animate: Boolean
    ) {
        val prevState = pendingState
        val currentState = ctx.itemProvider.keyIndexMap
        pendingState = currentState

        itemList.forEach { item -> item.placeables.forEach { (it as z0_2).a() } }

        // With no tracked keys nothing is reconciled: pendingState is overwritten with
        // EmptySlotTable, discarding the map stored just above, and itemList keeps its order and
        // size.
        if (keyToItem.isEmpty()) {
            keyToItem.clear()
            pendingState = EmptySlotTable
            return
        }

        val scrollToIndex = itemList.lastOrNull()?.index
        val spacing = if (isHorizontal) startSpacing else pageSize
        val primaryCoord = if (isHorizontal) c_2.c(0, offsetX) else c_2.c(offsetX, 0)
        val animateOffsets = isReversedLayout || !animate

        // Every tracked key starts out as removed. Each key found in itemList is struck out and
        // dropped from keyToItem, so afterwards keyToItem holds only keys that are absent from
        // itemList.
        removedKeys.addAll(keyToItem.keys)
        for (item in itemList) {
            removedKeys.remove(item.key)
            item.placeables.forEach { (it as z0_2).a() }
            keyToItem.remove(item.key)
        }

        val leadingTarget = leadingItems
        val trailingTarget = trailingItems

        if (animateOffsets) {
            if (prevState != null) {
                if (headItems.size > 1) headItems.sortWith(ItemComparator(prevState, 2))
                headItems.getOrNull(0)?.let { pm ->
                    val prevOffset = 0 - pm.sizeWithSpacing
                    keyToItem.getValue(pm.key)
                    val coord = pm.offsetAt(0)
                    if (pm.isVertical) {
                        i_2.a(coord, 0, prevOffset, 1)
                    } else {
                        i_2.a(coord, prevOffset, 0, 2)
                    }
                    throw NullPointerException()
                }

                if (tailItems.size > 1) tailItems.sortWith(ItemComparator(prevState, 0))
                tailItems.getOrNull(0)?.let { pm ->
                    val itemSize = pm.sizeWithSpacing
                    keyToItem.getValue(pm.key)
                    val coord = pm.offsetAt(0)
                    if (pm.isVertical) {
                        i_2.a(coord, 0, spacing, 1)
                    } else {
                        i_2.a(coord, spacing, 0, 2)
                    }
                    throw NullPointerException()
                }
            }
        }

        // A removed key that still has an index in the current key map flags its measured item
        // keptForAnimation. A key with index -1 is dropped from keyToItem.
        for (key in removedKeys) {
            val index = currentState.getIndex(key)
            if (index != -1) {
                ctx.measuredItem(index).keptForAnimation = true
                keyToItem.getValue(key)
                throw NullPointerException()
            }
            keyToItem.remove(key)
        }

        // Leading items are stacked backwards by a running total: with sizes 40 then 30 in a
        // non-reversed layout they get offsets -40 and -70. A reversed layout subtracts from the
        // first item's offset, which requires itemList to be non-empty.
        if (leadingTarget.size > 1) leadingTarget.sortWith(ItemComparator(currentState, 3))
        var cumulativeOffset = 0
        for (item in leadingTarget) {
            cumulativeOffset += item.sizeWithSpacing
            val offset = if (isReversedLayout) {
                itemList.first().offset - cumulativeOffset
            } else {
                0 - cumulativeOffset
            }
            item.position(offset, pageSize, startSpacing)
            if (animateOffsets) startItemAnimation(item)
        }

        // Each trailing offset is taken before the item's own size is added: with spacing 500 and
        // sizes 40 then 30, the items land at 500 and 540.
        if (trailingTarget.size > 1) trailingTarget.sortWith(ItemComparator(currentState, 1))
        cumulativeOffset = 0
        for (item in trailingTarget) {
            val offset = if (isReversedLayout) {
                val last = itemList.last()
                last.offset + last.sizeWithSpacing + cumulativeOffset
            } else {
                spacing + cumulativeOffset
            }
            cumulativeOffset += item.sizeWithSpacing
            item.position(offset, pageSize, startSpacing)
            if (animateOffsets) startItemAnimation(item)
        }

        // Reversing first puts the farthest leading item at index 0, so in the examples above
        // itemList runs -70, -40, the measured items, then 500 and 540.
        leadingTarget.reverse()
        itemList.addAll(0, leadingTarget)
        itemList.addAll(trailingTarget)

        headItems.clear()
        tailItems.clear()
        leadingTarget.clear()
        trailingTarget.clear()
        removedKeys.clear()
    }

    fun startItemAnimation(item: PlaceableItem) {
        keyToItem.getValue(item.key)
        throw NullPointerException()
    }
}
