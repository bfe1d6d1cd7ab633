/*
 * Holds sheet options, each with a default, and compares them by value: equals checks the eleven
 * properties in turn and stops at the first difference, and hashCode folds the same eleven as
 * result = 31 * result + field, adding Ints directly and the others through their hashCode.
 */
package app.sheet

class SheetConfig(
    val state: ErrorState = ErrorState.Collapsed,
    val minHeightPx: Int = -1,
    val maxHeightPx: Int = -1,
    val skipCollapsed: Boolean = true,
    val initialOffset: Int = 0,
    val dampingFraction: Float = 0.5f,
    val isDraggable: Boolean = true,
    val peekHeightPx: Int = -1,
    val isHideable: Boolean = true,
    val isFitToContents: Boolean = false,
    val isSwipeEnabled: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SheetConfig) return false
        if (this.state != other.state) return false
        if (this.minHeightPx != other.minHeightPx || this.maxHeightPx != other.maxHeightPx) return false
        if (this.skipCollapsed != other.skipCollapsed) return false
        if (this.initialOffset != other.initialOffset) return false
        // Float != uses IEEE comparison here, so a NaN dampingFraction makes a config unequal to
        // every other instance, even one built with the same values.
        if (this.dampingFraction != other.dampingFraction) return false
        if (this.isDraggable != other.isDraggable) return false
        if (this.peekHeightPx != other.peekHeightPx) return false
        if (this.isHideable != other.isHideable) return false
        if (this.isFitToContents != other.isFitToContents) return false
        if (this.isSwipeEnabled != other.isSwipeEnabled) return false
        return true
    }
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + minHeightPx
        result = 31 * result + maxHeightPx
        result = 31 * result + skipCollapsed.hashCode()
        result = 31 * result + initialOffset
        result = 31 * result + dampingFraction.hashCode()
        result = 31 * result + isDraggable.hashCode()
        result = 31 * result + peekHeightPx
        result = 31 * result + isHideable.hashCode()
        result = 31 * result + isFitToContents.hashCode()
        result = 31 * result + isSwipeEnabled.hashCode()
        return result
    }
}
