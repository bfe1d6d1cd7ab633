package app.offers.compose

/**
 * NullLambda - Returns null for every item; used as the default content type of lazy list items.
 */
internal object NullLambda : (Any?) -> Any? {
    /**
     * The argument is ignored, so every item gets the same null content type.
     */
    override fun invoke(p1: Any?): Any? = null
}
