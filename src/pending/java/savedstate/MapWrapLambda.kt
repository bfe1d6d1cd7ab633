/*
 * Kind 0 builds a SaveableStore from a Map argument, and a non-Map value throws
 * ClassCastException; any other kind returns its argument unchanged.
 */
package savedstate

public class MapWrapLambda(@JvmField public val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val map = value as Map<*, *>
                return SaveableStore(map)
            }
            else -> return value
        }
    }

    public companion object {
        @JvmField public val wrapStore: MapWrapLambda = MapWrapLambda(0)
        @JvmField public val identity: MapWrapLambda = MapWrapLambda(1)
    }
}
