package app.ui.size

import android.content.Context
import kotlin.math.max

/**
 * A [SizeResolver] that uses the [Display] dimensions to compute the output size.
 */
data class ContextSizeResolver(
    private val context: Context
) : SizeResolver {

    override suspend fun resolve(): Size {
        // The longer display side is used for both dimensions. For example, a 1080x2400 display
        // gives a 2400x2400 size.
        val size = context.resources.displayMetrics.run { max(widthPixels, heightPixels) }
        val dimension = Pixels(size)
        return Size(dimension, dimension)
    }
}
