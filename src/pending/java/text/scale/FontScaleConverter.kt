/*
 * Maps font sizes between sp and dp using two parallel lookup tables, and passes the lookup to
 * Interpolation.interpolate in either direction. Equality, hashing and toString all work on the
 * array contents, not on array identity.
 */
package text.scale

import math.Interpolation

/**
 * Converts between sp and dp by interpolating between the matching entries of
 * [fromSpValues] and [toDpValues].
 */
internal class FontScaleConverter internal constructor(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : ErrorState {
    init {
        // Rejects tables of unequal length or with no entries, such as sizes 3 and 4, before any
        // conversion can read them.
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    override fun convertToDp(value: Float): Float {
        return Interpolation.interpolate(
            value,
            fromSpValues,
            toDpValues,
        )
    }

    override fun convertToSp(value: Float): Float {
        // Runs the same lookup with the tables swapped, so the dp entries become the input keys
        // and the sp entries become the outputs.
        return Interpolation.interpolate(
            value,
            toDpValues,
            fromSpValues,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FontScaleConverter) return false

        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        return 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" + fromSpValues.contentToString() +
                ", toDpValues=" + toDpValues.contentToString() +
                "}"
    }
}
