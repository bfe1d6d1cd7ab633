/*
 * Asks the store's registry whether a value can be saved; with no registry every value counts as
 * saveable.
 */
package savedstate

public class SaveableCheckLambda(@JvmField public val store: SaveableStore) : (Any) -> Any {
    override fun invoke(value: Any): Any = store.registry?.canSave(value) ?: true
}
