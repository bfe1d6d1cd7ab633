/*
 * Single-argument lambda whose job depends on kind: kinds 0 and 1 place each item's placeables
 * into a placement scope, and other kinds hand items.size and two item lambdas to a c0.i_2 scope.
 * Placement rejects items without a position, may flip an offset within the item's extent, adds a
 * base offset and then places the result. Offsets are longs read as a high and a low 32-bit half.
 */
package app.ui.actions2

import app.ui.actions2.d0_2
import app.ui.actions2.e_2
import app.offers.compose.LazyItemLambda
import app.ui.picker.NullResultLambda
import r0.j1_2
import app.compose.ui.ItemRowContent
import app.layout.y0_2
import app.layout.z0_2

class LazyItemsLambda(items: ArrayList<*>, val state: j1_2<*>, val kind: Int) : (Any?) -> Unit {
    val items: List<*> = items

    override fun invoke(input: Any?) {
        when (kind) {
            // Kinds 0 and 1 both go to drawItems, which branches on kind again: 0 treats items as
            // d0_2, and 1 falls into the f0.h_2 branch.
            0 -> drawItems(input as y0_2)
            1 -> drawItems(input as y0_2)
            else -> {
                // The input must also be a c0.i_2 for the call below, or the cast fails.
                val scope = input as c0.a0_2
                val size = items.size
                val block = LazyItemLambda(1, items, NullResultLambda.instance)
                val itemContent = z0.d_2(-632812321, ItemRowContent(items, state, 2), true)
                (scope as c0.i_2).v(size, null, block, itemContent)
            }
        }
    }

    // Places each item's placeables at its packed offset plus the base offset.
    fun drawItems(scope: y0_2) {
        when (kind) {
            0 -> {
                val list = items
                for (i in 0 until list.size) {
                    val itemState = list[i] as d0_2

                    // An m of Int.MIN_VALUE means position() has not run for this item, so
                    // placement stops with IllegalArgumentException.
                    if (itemState.m == Int.MIN_VALUE) {
                        throw IllegalArgumentException("position() should be called first".toString())
                    }

                    val placeables = itemState.g
                    val placeableSize = placeables.size

                    for (placeableIndex in 0 until placeableSize) {
                        val placeable = placeables[placeableIndex] as z0_2

                        val getter = itemState.c

                        // c chooses the axis: when true, y is the extent and placement uses
                        // y0_2.m; when false, x is the extent and placement uses y0_2.i.
                        val placeableMainAxisSize =
                            if (getter) placeable.y else placeable.x

                        // n is the item's offset before flipping, read as a high and a low 32-bit
                        // half.
                        var combined = itemState.n
                        val animations = itemState.j.a

                        if (animations.e != 0) {
                            val spacing = animations.b(itemState.b) as e_2?
                        }

                        // When e is set, one half is flipped within m: with c true the low half
                        // becomes m - low - y, so m 100, low 20 and y 30 give 50; with c false the
                        // high half becomes m - high - x.
                        if (itemState.e) {
                            val mainAxis = if (getter) {
                                (combined shr 32).toInt()
                            } else {
                                itemState.m - (combined shr 32).toInt() - (if (getter) placeable.y else placeable.x)
                            }
                            combined = ra.c_2.c(
                                mainAxis,
                                if (getter) {
                                    itemState.m - (combined and 0xFFFFFFFFL).toInt() - (if (getter) placeable.y else placeable.x)
                                } else {
                                    (combined and 0xFFFFFFFFL).toInt()
                                }
                            )
                        }

                        // h is added half by half: continuing the example, halves (10, 50) plus an
                        // h of (5, 7) give (15, 57).
                        val baseOffset = itemState.h
                        val offset = ra.c_2.c(
                            (combined shr 32).toInt() + (baseOffset shr 32).toInt(),
                            (combined and 0xFFFFFFFFL).toInt() + (baseOffset and 0xFFFFFFFFL).toInt()
                        )

                        if (getter) {
                            y0_2.m(scope, placeable, offset, null, 6)
                        } else {
                            y0_2.i(scope, placeable, offset, null, 6)
                        }
                    }
                }

                // state.value is read once after every item is placed, and the value itself is not
                // used.
                state.value
            }
            else -> {
                val flatItems = items
                val totalItems = flatItems.size

                for (index in 0 until totalItems) {
                    val rowHolder = flatItems[index] as f0.h_2

                    // This is the same sentinel check as in kind 0, here on n.
                    if (rowHolder.n == Int.MIN_VALUE) {
                        throw IllegalArgumentException("position() should be called first".toString())
                    }

                    val placeables = rowHolder.c
                    val placeableCount = placeables.size

                    for (idx in 0 until placeableCount) {
                        val placeable = placeables[idx] as z0_2

                        // l holds flat coordinate pairs, so placeable 2 reads l[4] and l[5] as its
                        // high and low halves.
                        val base = idx * 2
                        val positions = rowHolder.l
                        var position = ra.c_2.c(positions[base], positions[base + 1])

                        val mirrored = rowHolder.i
                        val vertical = rowHolder.j

                        // i and j play the roles that e and c play in kind 0, and n is the extent
                        // the offset is flipped against.
                        if (mirrored) {
                            val mainAxis = if (vertical) {
                                (position shr 32).toInt()
                            } else {
                                rowHolder.n - (position shr 32).toInt() - (if (vertical) placeable.y else placeable.x)
                            }
                            position = ra.c_2.c(
                                mainAxis,
                                if (vertical) {
                                    rowHolder.n - (position and 0xFFFFFFFFL).toInt() - (if (vertical) placeable.y else placeable.x)
                                } else {
                                    (position and 0xFFFFFFFFL).toInt()
                                }
                            )
                        }

                        // d is added half by half, like h in kind 0.
                        val placeX = rowHolder.d
                        val translated = ra.c_2.c(
                            (position shr 32).toInt() + (placeX shr 32).toInt(),
                            (position and 0xFFFFFFFFL).toInt() + (placeX and 0xFFFFFFFFL).toInt()
                        )

                        if (vertical) {
                            y0_2.m(scope, placeable, translated, null, 6)
                        } else {
                            y0_2.i(scope, placeable, translated, null, 6)
                        }
                    }
                }

                // This read happens once after placing, and its result is discarded.
                state.value
            }
        }
    }
}
