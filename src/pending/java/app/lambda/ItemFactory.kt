/*
 * Creates a fresh object from the two stored integers on every call: an ItemState for kind 0 and a
 * LazyItemHolder for any other kind.
 */
package app.lambda

import app.ui.actions2.LazyItemHolder
import kotlin.jvm.functions.Function0

class ItemFactory(
    val first: Int,
    val second: Int,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> ItemState(first, second)
            else -> LazyItemHolder(first, second)
        }
    }
}
