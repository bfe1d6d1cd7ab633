/*
 * A read-only list over an array of enum constants that also serves as EnumEntries. Lookups use a
 * constant's ordinal as its index, so an element counts as present only when it sits at its own
 * ordinal position. On serialization an EnumEntriesSerializationProxy holding the array is written
 * instead. The suppression allows use of standard-library members that are otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.enums

import java.io.Serializable
import kotlin.collections.AbstractList
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesSerializationProxy

class EnumEntriesList<E : Enum<E>>(val entries: Array<E>) : AbstractList<E>(), EnumEntries<E>, Serializable {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): E {
        checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun indexOf(element: E): Int {
        val enum = element as? Enum<*> ?: return -1
        val ordinal = enum.ordinal
        // An ordinal outside the array, such as ordinal 5 with 3 entries, returns -1 instead of
        // throwing.
        if (ordinal !in entries.indices) return -1
        return if (entries[ordinal] == element) ordinal else -1
    }

    override fun lastIndexOf(element: E): Int {
        return indexOf(element) // each constant occurs at most once
    }

    override fun contains(element: E): Boolean {
        val enum = element as? Enum<*> ?: return false
        val ordinal = enum.ordinal
        if (ordinal !in entries.indices) return false
        return entries[ordinal] == element
    }

    private fun writeReplace(): Any = EnumEntriesSerializationProxy(entries)
}
