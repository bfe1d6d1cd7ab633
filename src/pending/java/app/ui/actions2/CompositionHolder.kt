/*
 * Holds a key-to-entry table, a slot policy that starts as EmptySlotTable.INSTANCE, a key set and
 * four plain lists. StateResetCoroutine clears the table and resets the policy when the scroll
 * position is forced.
 */
package app.ui.actions2

import hashing.KeySet
import hashing.KeyValueTable
import hashing.SetDefaults
import hashing.TableDefaults
import app.ride.compose.EmptySlotTable
import app.ride.compose.ItemSlotTable

class CompositionHolder {
    init {
        // Read only so the defaults class is initialized first
        TableDefaults.EMPTY_GROUP
    }

    @JvmField
    val table: KeyValueTable = KeyValueTable()

    @JvmField
    var policy: ItemSlotTable = EmptySlotTable.INSTANCE

    init {
        SetDefaults.SENTINEL
    }

    @JvmField
    val slots = KeySet()

    @JvmField
    val listeners = ArrayList<Any?>()

    @JvmField
    val pendingOps = ArrayList<Any?>()

    @JvmField
    val effects = ArrayList<Any?>()

    @JvmField
    val disposables = ArrayList<Any?>()

    fun handleEvent(event: DestinationUiState) {
        val id = event.key
        // The !! throws when the table has no entry for the event's key, before the cast is
        // reached.
        val entry = table.get(id)!!
        entry as ItemAnimator
        // Never returns normally
        throw NullPointerException()
    }
}
