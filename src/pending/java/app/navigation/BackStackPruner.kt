/*
 * Prunes the shared entries map in place, but only once the session state's current value equals
 * its target. The target entry's G value is the one key that is kept.
 */
package app.navigation

import ml.f0_2

class BackStackPruner(
    private val sessionState: w.u1_2,
    private val entries: MutableMap<Any?, Any?>,
    private val pending: r0.s3_2<*>,
    private val owner: BackStackProvider
) {
    // Once the transition has settled, completes the pending entries and drops every entry but the current one
    suspend operator fun invoke(scope: f0_2) {
        val current = sessionState.b()
        val targetState = sessionState.c
        val target = targetState.getValue()
        if (current == target) {
            val pendingVal = pending.getValue()
            for (entry in pendingVal as List<c5.k_2>) {
                owner.state().b(entry)
            }
            // Keys are gathered first and removed in a second pass, because removing through the
            // map while its iterator is open can throw ConcurrentModificationException. With keys
            // a, b and c and a target G of b, a and c are removed.
            val removeIds = LinkedHashMap<Any?, Any?>()
            val iterator = entries.entries.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                val targetId = (targetState.getValue() as c5.k_2).G
                if (item.key != targetId) {
                    removeIds[item.key] = item.value
                }
            }
            val it2 = removeIds.entries.iterator()
            while (it2.hasNext()) {
                val id = it2.next().key
                entries.remove(id)
            }
        }
    }
}
