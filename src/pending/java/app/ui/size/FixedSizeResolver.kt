package app.ui.size

/**
 * A [SizeResolver] that always returns [size].
 */
data class FixedSizeResolver(
    private val size: Size = Size.DEFAULT
) : SizeResolver {

    /**
     * Returns the same instance on every call; with no argument both dimensions are Undefined.
     */
    override suspend fun resolve(): Size {
        return size
    }
}
