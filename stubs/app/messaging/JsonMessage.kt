// Stands in for org.json.JSONObject under the name the ride-state listeners take a push message by; getIntOrNull is optInt for a key that is there.
package app.messaging

import org.json.JSONObject

open class JsonMessage(text: String) : JSONObject(text) {
    fun getIntOrNull(key: String): Int? = if (has(key) && !isNull(key)) optInt(key) else null
}
