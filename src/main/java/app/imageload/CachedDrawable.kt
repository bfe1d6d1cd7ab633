/*
 * Pairs a decoded bitmap drawable with whether it came from memory, and two instances are equal
 * only when both values match.
 */
package app.imageload

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

internal class CachedDrawable(
    @JvmField val drawable: BitmapDrawable,
    @JvmField val isFromMemory: Boolean,
) {
    override fun equals(other: Any?) =
        this === other || (other is CachedDrawable && drawable == other.drawable) &&
            isFromMemory == other.isFromMemory

    override fun hashCode() = 31 * drawable.hashCode() + isFromMemory.hashCode()
}
