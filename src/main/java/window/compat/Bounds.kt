package window.compat

import android.graphics.Rect

/** A rectangle describing the bounds of an area on a screen. */
internal class Bounds(rect: Rect) {

    /** The X coordinate of the left side of the rectangle. */
    val left: Int = rect.left

    /** The Y coordinate of the top side of the rectangle. */
    val top: Int = rect.top

    /** The X coordinate of the right side of the rectangle. */
    val right: Int = rect.right

    /** The Y coordinate of the bottom side of the rectangle. */
    val bottom: Int = rect.bottom

    /** Return the rectangle height. */
    fun height(): Int {
        // Can be negative if bottom is above top, because nothing here orders the edges.
        return bottom - top
    }

    /**
     * Returns right minus left and can be negative the same way height can.
     */
    fun width(): Int {
        return right - left
    }

    /** Returns the [Bounds] as a [android.graphics.Rect]. */
    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals a Bounds.
        if (Bounds::class.java != other?.javaClass) return false
        other as Bounds

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    /**
     * Prints, for example, "Bounds { [0,0,10,20] }".
     */
    override fun toString(): String {
        return Bounds::class.java.simpleName + " { [" +
                left + "," + top + "," + right + "," + bottom + "] }"
    }

}
