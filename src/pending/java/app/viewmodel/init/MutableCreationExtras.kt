/*
 * Copies the entries of the initial extras at construction, then lets callers add or replace
 * entries by key.
 */
package app.viewmodel.init

class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {

    init {
        map.putAll(initialExtras.map)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? =
        map[key] as T?

    fun <T> put(key: Key<T>, value: T) {
        map[key] = value
    }
}
