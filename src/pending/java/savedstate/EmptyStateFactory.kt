/*
 * Supplies initial values: kind 0 yields a new SaveableStore over an empty mutable map, and any
 * other kind yields null; the companion holds one instance of each.
 */
package savedstate

public class EmptyStateFactory(@JvmField public val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> SaveableStore(LinkedHashMap<Any?, Any?>())
        else -> null
    }

    public companion object {
        @JvmField public val newStore: EmptyStateFactory = EmptyStateFactory(0)
        @JvmField public val none: EmptyStateFactory = EmptyStateFactory(1)
    }
}
