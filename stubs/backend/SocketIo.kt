// Stands in for the backend's socket.io server (engine.io v4, long-polling only): while a ride has a driver, each
// poll answers an "update_driver_location" event with the driver a little nearer the pickup.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object SocketIo {
    private val later = Executors.newSingleThreadScheduledExecutor { Thread(it, "socket.io stand-in").apply { isDaemon = true } }
    private val connected = HashMap<String, Boolean>()
    private val readings = HashMap<Long, Int>()

    fun handle(ex: HttpExchange) {
        val sid = Regex("sid=([^&]+)").find(ex.requestURI.rawQuery.orEmpty())?.groupValues?.get(1)
        when {
            sid == null -> reply(ex, "0" + JsonObject().apply {
                addProperty("sid", UUID.randomUUID().toString()); add("upgrades", JsonArray())
                addProperty("pingInterval", 600000); addProperty("pingTimeout", 600000); addProperty("maxPayload", 1000000)
            })
            ex.requestMethod == "POST" -> { if (ex.requestBody.readBytes().decodeToString().startsWith("40")) connected[sid] = false; reply(ex, "ok") }
            connected[sid] == false -> { connected[sid] = true; reply(ex, "40{\"sid\":\"$sid\"}") }
            // A poll waits a second, then gets the driver's position, or a no-op when no ride has a driver.
            else -> later.schedule({ reply(ex, reading() ?: "6") }, 1, TimeUnit.SECONDS)
        }
    }

    private fun reading(): String? {
        val ride = Endpoints.users.values.mapNotNull { it.ride }.lastOrNull { it.status in listOf(1, 14, 2) } ?: return null
        val d = Endpoints.driver(ride)
        val n = readings.merge(ride.session, 1, Int::plus)!!
        val lat = d.get("latitude").asDouble - 0.0001 * n
        val lng = d.get("longitude").asDouble - 0.0001 * n
        val data = JsonObject().apply {
            addProperty("driver_id", d.get("driverId").asString); addProperty("latitude", lat); addProperty("longitude", lng)
            addProperty("bearing", 225.0); addProperty("speed", 8.0); addProperty("eta", maxOf(1, 3 - n / 5))
        }
        return "42[\"update_driver_location\",$data]"
    }

    private fun reply(ex: HttpExchange, text: String) {
        val bytes = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "text/plain; charset=UTF-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
