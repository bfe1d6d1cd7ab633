/*
 * Holds a target plus an int that is either a pixel inset for placing a measured item (cases 0 to
 * 2) or an insertion index into a list (case 3), with invoke choosing by caseId. The
 * three-argument constructor sets a placement case, and the collection constructor always sets
 * case 3.
 */
package app.offers.ui

import kotlin.jvm.internal.Lambda
import measure.MeasuredItem
import measure.PlacementArea

/**
 * Places a measured item with an offset, or inserts a collection into a list, depending on [caseId].
 */
class PlacementLambda : Lambda<Any?>, Function1<Any?, Any?> {
    @JvmField val caseId: Int
    @JvmField val offset: Int
    @JvmField val target: Any?

    constructor(index: Int, elements: Collection<*>) : super(1) {
        caseId = 3
        offset = index
        target = elements
    }

    fun placeCentered(scope: PlacementArea) {
        when (caseId) {
            0 -> {
                val placeable = target as MeasuredItem
                // Case 0 example: with offset 20 and an item 100 wide but measured at 110, shift
                // is -10 and x = -10 - (100 - 110) / 2 = -5.
                val shift = -offset / 2
                PlacementArea.placeRelativeWithDefaults(
                    scope,
                    placeable,
                    shift - (placeable.width - placeable.measuredWidth()) / 2,
                    shift - (placeable.height - placeable.measuredHeight()) / 2,
                    null,
                    12
                )
            }

            1 -> {
                val placeable = target as MeasuredItem
                val half = offset / 2
                PlacementArea.place(placeable, half, half, 0.0f)
            }

            else -> {
                val placeable = target as MeasuredItem
                PlacementArea.place(placeable, 0, -offset, 0.0f)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0, 1, 2 -> {
            placeCentered(p1 as PlacementArea)
            Unit
        }

        else -> {
            val list = p1 as MutableList<Any?>
            // Case 3 returns addAll's Boolean, which is true only if the list changed.
            list.addAll(offset, target as Collection<Any?>)
        }
    }

    constructor(placeable: MeasuredItem, offset: Int, caseId: Int) : super(1) {
        this.caseId = caseId
        target = placeable
        this.offset = offset
    }
}
