// Stands in for org.json.JSONObject under the name the ride's drop change builds its stops with; put takes the value first, the key second.
package app.ui.addresssearch

import org.json.JSONObject

class JsonMessage {
    val json = JSONObject()
    fun put(value: Any?, key: String): JsonMessage { json.put(key, value); return this }
    override fun toString() = json.toString()
}
