/*
 * Holds a callback next to an inspector block; equality and hashing use only the callback, and
 * lastSize starts as a packed size of Int.MIN_VALUE by Int.MIN_VALUE.
 */
package app.layout

import common.Helpers
import platform.InspectableModifier
import platform.InspectorBlock

class PositionedModifierState(@JvmField val callback: Function1<*, *>, s: InspectorBlock?) :
    InspectableModifier(s), RemeasureListener {

    @JvmField
    var lastSize: Long = Helpers.packSize(Integer.MIN_VALUE, Integer.MIN_VALUE)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PositionedModifierState) return false

        // Two instances with equal callbacks are equal even when their inspector blocks differ.
        val c = other.callback
        return callback == c
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
