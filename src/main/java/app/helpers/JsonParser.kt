package app.helpers

import com.google.gson.Gson

// Reads stored JSON back into the given class.
class JsonParser(private val gson: Gson) {
    fun <T> parse(type: Class<T>, json: String): T? = gson.fromJson(json, type)
}
