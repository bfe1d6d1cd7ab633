// Stands in for the backend's endpoints: answers each path the app calls from the request and in-memory state.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject

object Endpoints {
    fun answer(path: String, p: JsonObject): JsonElement = when (path) {
        "json" -> BackendServer.seed.getAsJsonObject("ip_location")
        else -> JsonObject().apply { addProperty("http_code", 404); addProperty("flag", 404); addProperty("error", "no endpoint /$path") }
    }
}
