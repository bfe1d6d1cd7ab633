package savedstate

public class SaveableListMapper(
    @JvmField public val mapper: (SavedEntry, Any?) -> List<Any?>
) : (SavedEntry, Any?) -> Any? {
    /**
     * Throws IllegalArgumentException if the registry rejects any item.
     */
    override fun invoke(scope: SavedEntry, value: Any?): Any? {
        val result = mapper.invoke(scope, value)
        // Null items are skipped; without a registry every item counts as saveable.
        val isUndefinedItem: Boolean = result.any {
            it != null && scope.holder?.canSave(it) == false
        }
        require(!isUndefinedItem) { "item can't be saved" }
        // An empty list becomes null; anything else is returned as a new ArrayList.
        return if (result.isEmpty()) null else ArrayList(result)
    }
}
