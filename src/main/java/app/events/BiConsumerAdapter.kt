/*
 * Lets a BundleEntryPutter be passed to Map.forEach; both kind values forward each entry
 * unchanged.
 */
package app.events

import java.util.function.BiConsumer

class BiConsumerAdapter(putter: BundleEntryPutter, val kind: Int) : BiConsumer<Any?, Any?> {

    val action: (Any?, Any?) -> Unit = putter

    override fun accept(key: Any?, value: Any?) {
        when (kind) {
            0 -> action(key, value)
            else -> action(key, value)
        }
    }
}
