// Stands in for org.json.JSONArray under the name the ride's drop change collects its stops in (add = put).
package app.ui.addresssearch

import org.json.JSONArray

class Address2 : JSONArray() {
    fun add(message: JsonMessage): Address2 { put(message.json); return this }
}
