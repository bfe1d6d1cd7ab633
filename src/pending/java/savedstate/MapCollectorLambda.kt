/*
 * Two-argument function picked by kind: kind 0 turns the SaveableStore in its second argument into
 * a map of saved state, and any other kind returns the second argument unchanged.
 */
package savedstate

import maps.MapFactory

public class MapCollectorLambda(@JvmField public val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val store = second as SaveableStore
                // Starts from a copy of the stored states, so keys with no holder keep their
                // earlier value.
                val map = MapFactory.mutableCopy(store.savedStates)
                // Entries that save nothing are dropped from the result.
                for (entry in store.holders.values) {
                    // Holders with shouldSave false are skipped and keep whatever copied value
                    // they had.
                    if (entry.shouldSave) {
                        val saved = entry.registry.collectSaved()
                        if (saved.isEmpty()) {
                            map.remove(entry.key)
                            continue
                        }
                        map[entry.key] = saved
                    }
                }
                // An empty map becomes null; for example, a store with no saved states whose
                // registries all collect nothing yields null.
                return if (map.isEmpty()) null else map
            }
            else -> return second
        }
    }

    public companion object {
        @JvmField public val saveStates: MapCollectorLambda = MapCollectorLambda(0)
        @JvmField public val identity: MapCollectorLambda = MapCollectorLambda(1)
    }
}
