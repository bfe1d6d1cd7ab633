/*
 * Adapts a LayoutDelegate to the ScreenEvent coordinate interface, mostly by forwarding each query
 * to the delegate's coordinator. Positions travel as packed Long values; the arithmetic here reads
 * x from the upper 32 bits and y from the lower 32 bits. Window and root conversions are corrected
 * by rootOffset, which itself calls localPositionOf, so that method's branches shape those results
 * too. parent may only be called while isAttached is true, and the other branch of localPositionOf
 * goes through the delegate that a_2.g returns for coordinatorNode.
 */
package app.layout

import common.Helpers
import geometry.Bounds
import geometry.Offsets
import node.LayoutDelegate
import numbers.Rounding
import offsets.IntOffsets

class CoordinatorWrapper(@JvmField val coordinatorNode: LayoutDelegate) : ScreenEvent {
    override fun transformFrom(other: ScreenEvent, matrix: FloatArray) {
        coordinatorNode.coordinator.transformFrom(other, matrix)
    }

    override fun size(): Long {
        // The size is built from the delegate's width and height, not from the coordinator.
        return Helpers.packSize(coordinatorNode.width, coordinatorNode.height)
    }

    /**
     * Shifts [position] by [rootOffset] and maps it through the coordinator.
     */
    override fun localToWindow(position: Long): Long {
        return coordinatorNode.coordinator.localToWindow(
            Offsets.plus(
                position,
                rootOffset()
            )
        )
    }

    /**
     * Maps [currentPosition] through the coordinator and shifts the result by [rootOffset].
     */
    override fun windowToLocal(currentPosition: Long): Long {
        return Offsets.plus(
            coordinatorNode.coordinator.windowToLocal(currentPosition),
            rootOffset()
        )
    }

    override fun isAttached(): Boolean {
        // Attachment is read from the coordinator's tail rather than from the coordinator itself.
        return coordinatorNode.coordinator.tail().isAttached
    }

    override fun localToRoot(position: Long): Long {
        return coordinatorNode.coordinator.localToRoot(
            Offsets.plus(
                position,
                rootOffset()
            )
        )
    }

    override fun parent(): ScreenEvent? {
        // When detached, check throws IllegalStateException with this message.
        check(isAttached()) { "LayoutCoordinate operations are only valid when isAttached is true" }
        // The parent is found through the layout node's outer coordinator; the result is null when
        // it has no wrappedBy or that has no layout delegate.
        return coordinatorNode.coordinator.layoutNode.nodes.outerCoordinator.wrappedBy
            ?.layoutDelegate()?.coordinates
    }

    override fun localPositionOf(sourceCoordinates: ScreenEvent, relativeToSource: Long): Long {
        if (sourceCoordinates is CoordinatorWrapper) {
            // Both sides are wrappers: work on the delegates' integer positions
            val sourceNode = sourceCoordinates.coordinatorNode
            // The source coordinator is marked as used before any position is read from it.
            sourceNode.coordinator.onCoordinatesUsed()
            // The common ancestor's delegate may be null, which selects the slower path below.
            val intersection: LayoutDelegate? =
                coordinatorNode.coordinator
                    .findCommonAncestor(sourceNode.coordinator)
                    .layoutDelegate()
            val result: Long
            if (intersection != null) {
                val topLeft = sourceNode.positionIn(intersection)
                // The float offset is rounded to whole pixels and packed with x in the high half
                // and y in the low half.
                val p = IntOffsets.pack(
                    Rounding.round(Offsets.xOf(relativeToSource)),
                    Rounding.round(Offsets.yOf(relativeToSource))
                )
                // Example: source at (3, 4) in the ancestor and an offset rounding to (10, 20)
                // give rp = (13, 24).
                val rp = IntOffsets.pack(
                    (topLeft shr 32).toInt() + (p shr 32).toInt(),
                    (topLeft and 0xffffffffL).toInt() + (p and 0xffffffffL).toInt()
                )
                val bottomRight =
                    coordinatorNode
                        .positionIn(intersection)
                // Continuing the example, with this delegate at (5, 6) in the ancestor, ra = (13 -
                // 5, 24 - 6) = (8, 18).
                val ra = IntOffsets.pack(
                    (rp shr 32).toInt() - (bottomRight shr 32).toInt(),
                    (rp and 0xffffffffL).toInt() - (bottomRight and 0xffffffffL).toInt()
                )
                result = IntOffsets.toOffset((ra shr 32).toInt(), (ra and 0xffffffffL).toInt())
            } else {
                // Without a shared delegate, each side is first expressed relative to the delegate
                // that a_2.g returns for it, and the last step is handed to those delegates'
                // wrapping coordinators.
                val sourceWrapper = androidx.compose.ui.layout.a_2.g(sourceNode)
                val topLeft = sourceNode.positionIn(sourceWrapper)
                val position = sourceWrapper.position
                // Source position in its a_2.g delegate plus that delegate's own position.
                val ar = IntOffsets.pack(
                    (topLeft shr 32).toInt() + (position shr 32).toInt(),
                    (topLeft and 0xffffffffL).toInt() + (position and 0xffffffffL).toInt()
                )
                val p = IntOffsets.pack(
                    Rounding.round(Offsets.xOf(relativeToSource)),
                    Rounding.round(Offsets.yOf(relativeToSource))
                )
                val rp = IntOffsets.pack(
                    (ar shr 32).toInt() + (p shr 32).toInt(),
                    (ar and 0xffffffffL).toInt() + (p and 0xffffffffL).toInt()
                )
                val topLeft2 =
                    coordinatorNode
                        .positionIn(androidx.compose.ui.layout.a_2.g(coordinatorNode))
                val position2 =
                    androidx.compose.ui.layout.a_2.g(coordinatorNode).position
                // The same sum for this side, so the difference r is measured in a common frame.
                val topLeft1 = IntOffsets.pack(
                    (topLeft2 shr 32).toInt() + (position2 shr 32).toInt(),
                    (topLeft2 and 0xffffffffL).toInt() + (position2 and 0xffffffffL).toInt()
                )
                val r = IntOffsets.pack(
                    (rp shr 32).toInt() - (topLeft1 shr 32).toInt(),
                    (rp and 0xffffffffL).toInt() - (topLeft1 and 0xffffffffL).toInt()
                )
                // The !! throws NullPointerException when either a_2.g delegate's coordinator has
                // no wrappedBy.
                val ancestor =
                    androidx.compose.ui.layout.a_2.g(coordinatorNode)
                        .coordinator.wrappedBy!!
                val toAncestor =
                    sourceWrapper.coordinator
                        .wrappedBy!!
                // The remaining conversion is delegated to the wrapping coordinators, starting
                // from the integer offset r.
                result = ancestor.localPositionOf(
                    toAncestor,
                    IntOffsets.toOffset((r shr 32).toInt(), (r and 0xffffffffL).toInt())
                )
            }
            return result
        }
        // Go through the root delegate's coordinates
        val sourceWrapper = androidx.compose.ui.layout.a_2.g(coordinatorNode)
        val wrapperPosition =
            localPositionOf(sourceWrapper.coordinates, relativeToSource)
        val rootCoordinator = sourceWrapper.coordinator
        return Offsets.plus(
            wrapperPosition,
            rootCoordinator.localPositionOf(sourceCoordinates, Offsets.ZERO)
        )
    }

    override fun localBoundingBoxOf(other: ScreenEvent, clipBounds: Boolean): Bounds {
        return coordinatorNode.coordinator.localBoundingBoxOf(other, clipBounds)
    }

    /**
     * Position of the root delegate's origin relative to this wrapper, minus the same
     * position as seen by this delegate's coordinator.
     */
    fun rootOffset(): Long {
        // The result is zero when this wrapper and the coordinator agree on where the a_2.g
        // delegate's coordinates lie.
        val sourceWrapper = androidx.compose.ui.layout.a_2.g(coordinatorNode)
        return Offsets.minus(
            localPositionOf(
                sourceWrapper.coordinates,
                /* relativeToSource = */Offsets.ZERO
            ),
            coordinatorNode.coordinator.localPositionOf(sourceWrapper.coordinator, Offsets.ZERO)
        )
    }
}
