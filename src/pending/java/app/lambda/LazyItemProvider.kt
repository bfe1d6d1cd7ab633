/*
 * Serves the lazy list's items from an ItemSource. Keys are looked up in the index table first and
 * fall back to the source, while the count and content types come from the source alone. Equality
 * and hashing use only lazyList, so two providers over equal sources compare equal even when their
 * tables differ.
 */
package app.lambda

import app.ride.compose.IndexedSlotTable
import app.ride.compose.ItemProvider
import app.ride.compose.ItemSlotTable
import r0.n_2
import r0.r_2
import sa.e_2
import app.functional.n0
import yh.m_2

class LazyItemProvider(
    val factoryState: ItemState,
    val lazyList: ItemSource,
    val intervals: ItemKeyMapping,
    keyIndexMap: IndexedSlotTable
) : ItemProvider {

    val keyIndexMap: ItemSlotTable = keyIndexMap

    override fun getKey(index: Int): Any =
        keyIndexMap.getKey(index) ?: lazyList.getKey(index)

    override val itemCount: Int get() = lazyList.content.size

    override fun getIndex(key: Any?): Int = keyIndexMap.getIndex(key)

    override fun getContentType(index: Int): Any? = lazyList.getContentType(index)

    override fun Item(index: Int, key: Any?, composer: n_2, changed: Int) {
        val rComposer = composer as r_2
        rComposer.V(-462424778)
        e_2.g(key, index, factoryState.pinnedItems,
            m_2.s(rComposer, -824725566, n0(index, 1, this)),
            rComposer, changed shl 3 and 0x70 or 0xe08)
        val t = rComposer.v()
        if (t != null) {
            // The stored kind-0 invoker calls Item again on this provider with the same index, key
            // and changed flags.
            t.d = ComposableInvoker(this, index, key, changed, 0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false
        return this.lazyList == other.lazyList
    }

    override fun hashCode(): Int = lazyList.hashCode()
}
