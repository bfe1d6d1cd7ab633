/*
 * Two shared, stateless lambdas chosen by kind. PRIMARY (kind 0) ignores its arguments beyond the
 * casts and returns a new ItemKeyMapping(1). SECONDARY saves a LazyItemHolder's scroll position as
 * a two-element list.
 */
package app.ui.actions2

import collections.ListUtil
import kotlin.jvm.internal.Lambda
import saving.StateSaverScope

class SingletonLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?>, Lambda<Any?>(2) {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                p1 as ItemSpanScope?
                (p2 as Number).toInt()
                return ItemKeyMapping(1)
            }
            else -> {
                val context = p1 as StateSaverScope?
                val holder = p2 as LazyItemHolder
                // The list holds the index first and the offset second, so whatever reads it back
                // must use that order.
                val slot1State = holder.scrollPosition.indexState.getIntValue()
                val slot2State = holder.scrollPosition.offsetState.getIntValue()
                return ListUtil.listOf(arrayOf(slot1State, slot2State))
            }
        }
    }

    companion object {
        @JvmField
        val PRIMARY = SingletonLambda(0)

        @JvmField
        val SECONDARY = SingletonLambda(1)
    }
}
