/*
 * Keeps a capped list of rollout assignments. replaceAssignments swaps in a new list cut to
 * maxEntries, and snapshot returns a read-only copy. Both methods are synchronized on the
 * instance, so a snapshot never sees a list that is only half replaced.
 */
package app.ui.actions2

import android.util.Log
import java.util.ArrayList
import java.util.Collections

class RolloutAssignments {
    @JvmField
    val assignments: MutableList<Any?>

    /**
     * Cap used by replaceAssignments and hasRoom; the no-argument and list constructors set it to
     * 128.
     */
    @JvmField
    var maxEntries: Int = 0

    constructor(maxEntries: Int, assignments: MutableList<Any?>) {
        this.maxEntries = maxEntries
        this.assignments = assignments
    }

    constructor() {
        this.assignments = ArrayList()
        this.maxEntries = 128
    }

    constructor(routes: ArrayList<Any?>) {
        this.assignments = routes
        this.maxEntries = 128
    }

    @Synchronized
    fun snapshot(): List<Any?> {
        // The copy is taken before wrapping, so later replaceAssignments calls don't show through
        // a snapshot already handed out.
        return Collections.unmodifiableList(ArrayList(this.assignments))
    }

    fun hasRoom(): Boolean {
        return this.assignments.size < this.maxEntries
    }

    @Synchronized
    fun replaceAssignments(list: List<Any?>): Boolean {
        this.assignments.clear()

        if (list.size > this.maxEntries) {
            Log.w("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: " + this.maxEntries, null)
            // For example, with maxEntries 128 and 200 incoming entries, only indexes 0 to 127 are
            // stored.
            val subList = list.subList(0, this.maxEntries)
            return this.assignments.addAll(subList)
        }

        return this.assignments.addAll(list)
    }
}
