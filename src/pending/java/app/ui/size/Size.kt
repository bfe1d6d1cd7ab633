package app.ui.size

import dimension.Dimension

/**
 * A set of image dimensions.
 */
data class Size(val width: Dimension, val height: Dimension) {

    companion object {
        /**
         * Both dimensions Undefined; FixedSizeResolver falls back to this when given no size.
         */
        val DEFAULT = Size(Undefined, Undefined)
    }
}
