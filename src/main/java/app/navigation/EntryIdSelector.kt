package app.navigation

/**
 * Returns the entry's id, the value BackStackPruner compares map keys against.
 */
object EntryIdSelector : Function1<c5.k_2, Any?> {
    override fun invoke(entry: c5.k_2): Any? = entry.id
}
