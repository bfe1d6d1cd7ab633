/*
 * Saves the entry's current value with its saver; a null value throws IllegalArgumentException
 * instead of being passed on.
 */
package savedstate

public class ValueGetterLambda(@JvmField public val entry: SavedEntry) : () -> Any? {
    override fun invoke(): Any? = entry.let {
        it.saver.save(
            it,
            it.value ?: throw IllegalArgumentException("Value should be initialized")
        )
    }
}
