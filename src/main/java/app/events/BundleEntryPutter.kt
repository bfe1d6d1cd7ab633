/*
 * Copies each map entry into a Bundle as a string. The key must be a String and the value
 * non-null, or invoke throws.
 */
package app.events

import android.os.Bundle

class BundleEntryPutter(val kind: Int, val bundle: Bundle) : (Any?, Any?) -> Unit {

    override fun invoke(key: Any?, value: Any?) {
        putEntry(value!!, key as String)
    }

    fun putEntry(value: Any, key: String) {
        val b = bundle

        when (kind) {
            0 -> b.putString(key, value.toString())
            else -> b.putString(key, value.toString())
        }
    }

}
